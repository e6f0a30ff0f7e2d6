/*
 * Contributes to the app-scoped graph a fixed set of link handlers that are constructed directly
 * with no injected dependencies. The tour list handlers are wired as a pair: the http handler
 * matches manage links itself and hands extra matching and all handling to the zillow-scheme tour
 * list handler. InboxFeatureZGLinkHandler is absent from this list and is contributed through its
 * own multibinding annotation instead.
 */
package com.galvedex.android.zglinks.handlers.di

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zglinks.handlers.AgreementSignPageHttpSchemeZGLinkHandler
import com.galvedex.android.zglinks.handlers.ClaimYourHomeZGLinkHandler
import com.galvedex.android.zglinks.handlers.HomeDetailsZGLinkHandler
import com.galvedex.android.zglinks.handlers.HomeLoansBuyabilityTabDeepLinkZGLinkHandler
import com.galvedex.android.zglinks.handlers.HomeLoansPreApprovalDashboardHandler
import com.galvedex.android.zglinks.handlers.HomeLoansTabZGLinkHandler
import com.galvedex.android.zglinks.handlers.PushOptInZGLinkHandler
import com.galvedex.android.zglinks.handlers.SavedHomesHttpSchemeAltZGLinkHandler
import com.galvedex.android.zglinks.handlers.SavedHomesHttpSchemeZGLinkHandler
import com.galvedex.android.zglinks.handlers.SavedHomesZillowSchemeZGLinkHandler
import com.galvedex.android.zglinks.handlers.TourListPageHttpSchemeZGLinkHandler
import com.galvedex.android.zglinks.handlers.TourListPageZGLinkHandler
import com.galvedex.android.zglinks.handlers.TourManagementPageHttpSchemeZGLinkHandler
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import com.galvedex.android.zglinks.handlers.rentals.RentalApplicationsZGLinkHandler
import com.galvedex.android.zglinks.handlers.rentals.RentalBuildingDetailsZGLinkHandler

@ContributesTo(scope = AppScope::class)
@StabilityInferred(parameters = 1)
class ZGLinkHandlersModule {
    fun bindZGLinkHandlers(): Set<ZGLinkHandler> = setOf(
        SavedHomesZillowSchemeZGLinkHandler(),
        SavedHomesHttpSchemeZGLinkHandler(),
        SavedHomesHttpSchemeAltZGLinkHandler(),
        ClaimYourHomeZGLinkHandler(),
        TourManagementPageHttpSchemeZGLinkHandler(),
        HomeLoansTabZGLinkHandler(),
        HomeLoansPreApprovalDashboardHandler(),
        HomeDetailsZGLinkHandler(),
        RentalApplicationsZGLinkHandler(),
        PushOptInZGLinkHandler(),
        RentalBuildingDetailsZGLinkHandler(),
        HomeLoansBuyabilityTabDeepLinkZGLinkHandler(),
        TourListPageHttpSchemeZGLinkHandler(fallbackLinkHandler = TourListPageZGLinkHandler()),
        AgreementSignPageHttpSchemeZGLinkHandler()
    )
}
