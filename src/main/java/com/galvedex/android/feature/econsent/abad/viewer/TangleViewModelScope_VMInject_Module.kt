/*
 * Builds AbadViewerViewModel inside Tangle's view model scope. The provider method resolves the
 * repository and tracker providers and passes both values to the constructor. The method has no
 * scope annotation, so each request creates a fresh view model, and its init logs another render
 * event.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.repo.AbadRepo
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        @Provides
        fun provide_AbadViewerViewModel(
            abadRepo: Provider<AbadRepo>,
            analyticsTracker: Provider<EconsentAnalyticsTracker>,
        ): AbadViewerViewModel {
            // Both providers are resolved here, when the view model is created, and not later when
            // it first uses them.
            val abadRepoValue = abadRepo.get()
            val analyticsTrackerValue = analyticsTracker.get()
            return AbadViewerViewModel(
                abadRepo = abadRepoValue,
                analyticsTracker = analyticsTrackerValue,
            )
        }
    }
}
