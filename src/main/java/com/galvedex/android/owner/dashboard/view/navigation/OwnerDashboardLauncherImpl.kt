/*
 * Supplies the app-scoped implementation of the owner dashboard launcher, bound through an Anvil
 * contribution, which builds the owner dashboard fragment for a selected home.
 */
package com.galvedex.android.owner.dashboard.view.navigation

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.yourhomes.OwnerDashboardLauncher
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragment
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

@ContributesBinding(AppScope::class)
class OwnerDashboardLauncherImpl : OwnerDashboardLauncher {
    override fun getHomeOwnerDetailFragment(
        item: HomeMapItem,
        detailsContextLauncher: DetailsContextLauncher
    ): Fragment {
        // Builds a new fragment on every call, passing the item and launcher straight through.
        return OwnerDashboardFragment.newInstance(item, detailsContextLauncher)
    }
}
