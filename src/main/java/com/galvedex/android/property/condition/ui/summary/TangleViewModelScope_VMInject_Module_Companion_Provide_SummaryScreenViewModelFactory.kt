/*
 * Builds a SummaryScreenViewModel on demand from five providers for the repositories, state
 * builder and SavedStateHandle. The factory keeps the providers and does not resolve them, and
 * get() hands them unresolved to
 * TangleViewModelScope_VMInject_Module.provide_SummaryScreenViewModel. That module method decides
 * when each dependency is fetched. A null result is turned into an exception instead of being
 * returned.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenStateBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_SummaryScreenViewModelFactory(
  private val componentRepository: Provider<ComponentRepository>,
  private val dashboardRepository: Provider<DashboardRepository>,
  private val signingRepository: Provider<SigningRepository>,
  private val summaryScreenStateBuilder: Provider<SummaryScreenStateBuilder>,
  private val savedStateHandle: Provider<SavedStateHandle>
) : Factory<SummaryScreenViewModel> {

  override fun get(): SummaryScreenViewModel {
    // Nothing is cached here, so every get() call returns whatever the module method returns for
    // that call.
    return provide_SummaryScreenViewModel(componentRepository, dashboardRepository, signingRepository, summaryScreenStateBuilder, savedStateHandle)
  }

  companion object {
    @JvmStatic
    fun create(
      componentRepository: Provider<ComponentRepository>,
      dashboardRepository: Provider<DashboardRepository>,
      signingRepository: Provider<SigningRepository>,
      summaryScreenStateBuilder: Provider<SummaryScreenStateBuilder>,
      savedStateHandle: Provider<SavedStateHandle>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SummaryScreenViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_SummaryScreenViewModelFactory(componentRepository, dashboardRepository, signingRepository, summaryScreenStateBuilder, savedStateHandle)
    }

    /**
     * Passes the Provider objects themselves, not their values, so fetching each dependency is
     * left to the module method.
     */
    fun provide_SummaryScreenViewModel(
      componentRepository: Provider<ComponentRepository>,
      dashboardRepository: Provider<DashboardRepository>,
      signingRepository: Provider<SigningRepository>,
      summaryScreenStateBuilder: Provider<SummaryScreenStateBuilder>,
      savedStateHandle: Provider<SavedStateHandle>
    ): SummaryScreenViewModel {
      // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
      // message, so callers never receive null.
      return Preconditions.checkNotNull(
        TangleViewModelScope_VMInject_Module.provide_SummaryScreenViewModel(componentRepository, dashboardRepository, signingRepository, summaryScreenStateBuilder, savedStateHandle),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
