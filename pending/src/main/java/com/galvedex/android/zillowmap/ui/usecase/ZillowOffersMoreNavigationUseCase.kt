/*
 * Picks and launches the screen for the offers entry in the More menu: the native landing page,
 * the offer dashboard or a web page. Being an object, it cannot take constructor injection, so
 * each private helper pulls its singleton dependencies through the Hilt entry point below at call
 * time. The public method tries the native page first and evaluates each later option only when
 * the earlier one is not taken.
 */
package com.galvedex.android.zillowmap.ui.usecase

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.galvedex.android.feature.claimhome.zonativelanding.ZoNativeLandingPageActivity
import com.galvedex.android.feature.claimhome.zonativelanding.usecases.CheckZoNativeLandingAvailabilityUseCase
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.util.RemoteConfigManager
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.zo.moremenu.OfferDashboardActivity

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object ZillowOffersMoreNavigationUseCase {

    /**
     * Installed in the singleton component, so the three members resolve to application-wide
     * bindings; lookups always go through the application context, which lets any activity be
     * passed in.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ZillowOffersMoreNavigationUseCaseEntryPoint {
        val zillowWebServiceClient: ZillowWebServiceClient
        val remoteConfigManager: RemoteConfigManager
        val checkZoNativeLandingAvailabilityUseCase: CheckZoNativeLandingAvailabilityUseCase
    }

    private fun isOfferDashboardEnabled(context: Context): Boolean {
        val isOfferDashboardEnabled: Boolean =
            EntryPointAccessors.fromApplication<ZillowOffersMoreNavigationUseCaseEntryPoint>(
                context.applicationContext,
                ZillowOffersMoreNavigationUseCaseEntryPoint::class.java
            ).remoteConfigManager.getConfigBoolean(RemoteConfigKeys.ANDROID_OFFERS_MORE_MENU_DASHBOARD_ENABLED)

        return isOfferDashboardEnabled
    }

    private fun launchWebZoLandingPage(activity: Activity) {
        val tParamSource =
            if (FeatureUtil.isMoreMenuSellerImprovementsEnabled()) "android-moremenu-cashoffer" else "android-moremenu"
        val webHostDomain =
            EntryPointAccessors.fromApplication<ZillowOffersMoreNavigationUseCaseEntryPoint>(
                activity.applicationContext,
                ZillowOffersMoreNavigationUseCaseEntryPoint::class.java
            ).zillowWebServiceClient.webHostDomain

        // encodedPath keeps the domain text unescaped and appendEncodedPath adds a slash before
        // the new segment, so the result is the domain followed by /offers?t=android-moremenu, or
        // ?t=android-moremenu-cashoffer when the seller-improvements flag is on.
        val url: String = Uri.Builder().encodedPath(webHostDomain)
            .appendEncodedPath("offers")
            .appendQueryParameter(
                "t",
                tParamSource
            )
            .build()
            .toString()

        WebViewActivity.launch(activity, url)
    }

    private fun shouldNavigateToNativeZoLandingPage(context: Context): Boolean {
        val availabilityUseCase = EntryPointAccessors.fromApplication<ZillowOffersMoreNavigationUseCaseEntryPoint>(
            context.applicationContext,
            ZillowOffersMoreNavigationUseCaseEntryPoint::class.java
        ).checkZoNativeLandingAvailabilityUseCase
        // The native-page feature flag is only an input here; the availability use case makes the
        // final decision.
        return availabilityUseCase.isZoNativeLandingPageAvailable(FeatureUtil.isNativeZoLandingPageEnabled())
    }

    /**
     * Navigates from the More menu to Zillow Offers.
     *
     * Launches the native Zillow Offers landing page when requested and available,
     * otherwise the offer dashboard if it is enabled, otherwise the Zillow Offers web page.
     */
    fun navigateToZillowOffersFromMore(
        activity: Activity,
        shouldOpenOfferDashboard: Boolean
    ) {

        // The flag gates only the native page: when it is false the availability check is skipped
        // by short-circuiting, yet the dashboard still opens if its remote config key is on.
        if (shouldOpenOfferDashboard && shouldNavigateToNativeZoLandingPage(
                activity
            )
        ) {
            ZoNativeLandingPageActivity.launch(activity)
        } else {
            if (isOfferDashboardEnabled(activity)) {
                OfferDashboardActivity.launch(activity)
            } else {
                launchWebZoLandingPage(activity)
            }
        }
    }
}
