/*
 * On each scroll event, walks the visible item positions and records a search impression for each
 * home that has not yet been reported. The fragment's impressionsSent set is the shared state that
 * lets each item be tracked at most once.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

internal class SaveSearchListScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: SaveSearchListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Both calls return RecyclerView.NO_POSITION (-1) when nothing is laid out, which gives
        // the single-step range -1..-1.
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        for (x in firstVisible..lastVisible) {
            val home = fragment.adapter.getHomeAtPosition(x)
            // Positions that have no home are skipped and are not added to impressionsSent.
            home?.let {
                if (!fragment.impressionsSent.contains(it)) {
                    // Based on HomeMapItemId, track the impression
                    if (it.id is HomeMapItemId) {
                        // The boolean is true only in portrait orientation. requireActivity throws
                        // if the fragment is detached while scrolling.
                        fragment.reuiAnalyticsInterface.trackSearchImpression(
                            (fragment.requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT), it, fragment.requireActivity()
                        )
                        // Based on BuildingMapItemId, track the building impression
                    } else if (it.id is BuildingMapItemId) {
                        fragment.reuiAnalyticsInterface.trackSearchImpressionBDP(
                            (fragment.requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT), it, fragment.requireActivity()
                        )
                    }
                    // The item is marked even when its id is neither a home nor a building id, so
                    // such items are never sent on later scrolls.
                    fragment.impressionsSent.add(it)
                }
            }
        }
    }
}
