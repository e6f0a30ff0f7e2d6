/*
 * Wraps the view model provider method for Dagger. create stores the two providers, and get passes
 * them unchanged to the static provide_AbadViewerViewModel. That method forwards to the module's
 * companion and checks the result for null. The providers are handed on unresolved, so the module
 * decides when each dependency is fetched.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.repo.AbadRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory(
  private val abadRepo: Provider<AbadRepo>,
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>
) : Factory<AbadViewerViewModel> {
  /**
   * Neither this factory nor the module caches the result, so every get builds a new view model.
   */
  override fun get(): AbadViewerViewModel = provide_AbadViewerViewModel(abadRepo, analyticsTracker)

  companion object {
    @JvmStatic
    fun create(abadRepo: Provider<AbadRepo>, analyticsTracker: Provider<EconsentAnalyticsTracker>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory(abadRepo, analyticsTracker)

    // The static form lets callers build the view model from two providers without creating a
    // factory instance.
    fun provide_AbadViewerViewModel(abadRepo: Provider<AbadRepo>,
        analyticsTracker: Provider<EconsentAnalyticsTracker>): AbadViewerViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AbadViewerViewModel(abadRepo,
            analyticsTracker), "Cannot return null from a non-@Nullable @Provides method")
  }
}
