package com.galvedex.android.owner.dashboard.pub

import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Callers receive the Owner Dashboard as a plain Fragment, so they depend only on this interface,
 * not on the class implementing the screen.
 */
interface OwnerDashboardFragmentProvider {

    /**
     * Provides an instance of the Fragment that hosts the Owner Dashboard UI.
     *
     * @param homeMapItem the Home object that represents the property being viewed
     * @param detailsContextLauncher an instance of [DetailsContextLauncher] that enables the Fragment to make callbacks into the parent application.
     */
    fun getOwnerDashboardFragment(
        homeMapItem: HomeMapItem,
        detailsContextLauncher: DetailsContextLauncher,
    ): Fragment
}
