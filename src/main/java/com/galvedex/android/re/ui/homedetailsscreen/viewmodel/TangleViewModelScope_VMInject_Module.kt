/*
 * Contributes this interface to TangleViewModelScope through Anvil, and its companion functions
 * each build one view model from Provider arguments. Each function calls get() on its providers
 * only when it runs, then passes the results by name to the constructor. Every call therefore
 * creates a new view model instance holding those dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

// Need to explicitly add any view models you want to be injectable in your VM scope
@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
   companion object {
      /**
       * The get() calls run in the order the named arguments are written: tour, touring analytics,
       * then telemetry.
       */
      fun provide_InlineContactFormViewModel(
         zgTour: Provider<ZgTour>,
         touringAnalytics: Provider<TourAnalyticsContract>,
         tourTelemetry: Provider<ZgTourTelemetryContract>,
      ) = InlineContactFormViewModel(
         zgTour = zgTour.get(),
         touringAnalytics = touringAnalytics.get(),
         tourTelemetry = tourTelemetry.get()
      )

      /**
       * Builds the view model from the same two use cases that
       * TemplatedHomeDetailsViewModelFactory passes to it.
       */
      fun provide_TemplatedHomeDetailsViewModel(
         claimHomeUseCase: Provider<ClaimHomeUseCase>,
         confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
      ) = TemplatedHomeDetailsViewModel(
         claimHomeUseCase = claimHomeUseCase.get(),
         confirmedOrVerifiedClaimedHomeUseCase = confirmedOrVerifiedClaimedHomeUseCase.get()
      )

      /**
       * The return type is inferred from the constructor call as PropertyDetailsViewModel.
       */
      fun provide_PropertyDetailsViewModel(
         reUiAnalytics: Provider<REUIAnalyticsInterface>,
         zillowAnalytics: Provider<ZillowAnalyticsInterface>,
         propertyTagManager: Provider<PropertyTagManagerInterface>
      ) = PropertyDetailsViewModel(
         reUiAnalytics = reUiAnalytics.get(),
         zillowAnalytics = zillowAnalytics.get(),
         propertyTagManager = propertyTagManager.get()
      )
   }
}
