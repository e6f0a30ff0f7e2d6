/*
 * Picks the details-page fragment for a tapped map item and returns it through a callback instead
 * of a return value. getDetailsPageFragment routes home items to getHdpFragment and school items
 * to getSchoolFragment, and passes null for any other item type. Home items resolve in priority
 * order to the owner dashboard, off-market, media-stream or native details fragment.
 */
package com.galvedex.android.re.ui.details

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.galvedex.android.off.market.hdp.android.pub.OffMarketHdpFragmentProvider
import com.galvedex.android.owner.dashboard.pub.OwnerDashboardFragmentProvider
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsFragment
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolLinkRetriever
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Helper class for retrieving the details page based on map item that launched it.
 */
@StabilityInferred(parameters = 0)
class DetailsPageRetriever(
    private val offMarketHdpFragmentProvider: OffMarketHdpFragmentProvider,
    private val ownerDashboardFragmentProvider: OwnerDashboardFragmentProvider,
    private val schoolLinkRetriever: SchoolLinkRetriever,
) {
    fun getDetailsPageFragment(
        item: MappableItem,
        detailsContextLauncher: DetailsContextLauncher,
        detailsPageCallback: DetailsPageCallback
    ) {
        // Each call creates its own scope on the main dispatcher, so fragment creation and the
        // callback both run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            val detailsPageFragment = when (item) {
                is HomeMapItem -> getHdpFragment(item, detailsContextLauncher)
                is SchoolMapItem -> getSchoolFragment(item, detailsContextLauncher)
                else -> null
            }
            // The callback receives null when the item is neither a HomeMapItem nor a
            // SchoolMapItem.
            detailsPageCallback.onFragmentDetermined(detailsPageFragment)
        }
    }

    private fun getHdpFragment(
        item: HomeMapItem,
        detailsContextLauncher: DetailsContextLauncher
    ): Fragment {
        val showOffMarketPdp = item.home.isNFS()
        val showAsOwner = detailsContextLauncher.launchAsOwnerView
        // The first matching branch wins, so the owner view takes precedence. For example, an
        // owner-view launch for a home where isNFS() is true still gets the owner dashboard, not
        // the off-market page.
        return when {
            detailsContextLauncher.launchAsOwnerView ->
                ownerDashboardFragmentProvider.getOwnerDashboardFragment(item, detailsContextLauncher)

            !showAsOwner && showOffMarketPdp ->
                offMarketHdpFragmentProvider.getOffMarketHdpFragment(item.id)

            // This branch is reached only for homes that are not NFS and not in owner view. Homes
            // that cannot use the media stream fall through to the native fragment.
            !showAsOwner && item.canUseMediaStreamFragment() ->
                MediaStreamHomeDetailsFragment.createInstance(item.home, detailsContextLauncher)

            else ->
                NativeHomeDetailsFragment.createInstance(item.home, detailsContextLauncher)
        }
    }

    /**
     * Throws IllegalStateException when the launcher has no context. The school's link is passed
     * through schoolLinkRetriever before the fragment is built.
     */
    private fun getSchoolFragment(
        item: SchoolMapItem,
        detailsContextLauncher: DetailsContextLauncher
    ): Fragment =
        SchoolDetailsFragment.createInstance(
            detailsContextLauncher.context ?: error("Context unexpectedly null!"),
            schoolLinkRetriever.getSchoolLink(item.school.link),
            item.school
        )
}
