/*
 * Builds the navigators for the claimed-home pages that an activity hosts. Each navigator is
 * pointed at a fixed container id in that activity's layout. The landing-page coordinator is built
 * around whichever navigator it is given, so passing the result of
 * providesZoNativeLandingPageNavigator makes both use the same one.
 */
package com.galvedex.android.feature.claimhome.di

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigatorImpl
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageNavigator
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageNavigatorImpl
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil

/**
 * The navigation of the claimed-home flows hosted by their own activity: the pages go into the host
 * layout's container.
 */
class ClaimHomesActivityModule {

    /**
     * The cast throws ClassCastException if the activity is not a FragmentActivity. Pages are
     * placed in zo_native_landing_page_container.
     */
    fun providesZoNativeLandingPageNavigator(
        activity: Activity,
        navigatorUtil: ActivityNavigatorUtil
    ): ZoNativeLandingPageNavigator =
        ZoNativeLandingPageNavigatorImpl(activity as FragmentActivity, navigatorUtil, R.id.zo_native_landing_page_container)

    /**
     * Creates a new coordinator on every call; nothing here caches it.
     */
    fun providesZoNativeLandingPageCoordinator(navigator: ZoNativeLandingPageNavigator): ZoNativeLandingPageCoordinator =
        ZoNativeLandingPageCoordinator(navigator)

    /**
     * buyPath and upsellVersion are non-null here, while ClaimHomesFragmentModule accepts both as
     * nullable for its view models. Pages go into real_time_buyer_power_container.
     */
    fun providesRtbpNavigator(activity: Activity, buyPath: String, upsellVersion: OfferUpsellTreatment): RtbpNavigator =
        RtbpNavigatorImpl(activity as FragmentActivity, R.id.real_time_buyer_power_container, buyPath, upsellVersion)
}
