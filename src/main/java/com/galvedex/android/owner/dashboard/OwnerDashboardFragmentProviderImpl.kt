/*
 * Supplies the owner dashboard screen as a Fragment to callers that only know the
 * OwnerDashboardFragmentProvider interface; the Anvil annotation binds this class to that
 * interface in the app scope.
 */
package com.galvedex.android.owner.dashboard

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.pub.OwnerDashboardFragmentProvider
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragment
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

@ContributesBinding(AppScope::class)
class OwnerDashboardFragmentProviderImpl : OwnerDashboardFragmentProvider {

    override fun getOwnerDashboardFragment(
        homeMapItem: HomeMapItem,
        detailsContextLauncher: DetailsContextLauncher
    ): Fragment {
        // Each call creates a new fragment from the given home and launcher.
        return OwnerDashboardFragment.newInstance(homeMapItem, detailsContextLauncher)
    }
}
