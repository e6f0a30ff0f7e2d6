/*
 * Keeps a TabLayout in step with an ImageAdapter after a full data change. It holds both through
 * weak references and does nothing if either has been collected. It reacts only to onChanged,
 * which photoUrlsUpdated triggers through notifyDataSetChanged.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference

class ImageAdapterDataObserver(
    private val imageAdapter: WeakReference<ImageAdapter>,
    private val tabLayout: WeakReference<TabLayout>
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        val tab = tabLayout.get()
        if (tab != null) {
            val adapter = imageAdapter.get()
            if (adapter != null) {
                tab.removeAllTabs()
                // New tabs are added unselected until there is one per page; with no pages, no
                // tabs are added.
                while (tab.tabCount < adapter.itemCount) {
                    val addTab = tab.newTab()
                    tab.addTab(addTab, false)
                }
                tab.selectTab(tab.getTabAt(0))
                // reset the tab strip to its start
                tab.scrollX = 0
            }
        }
    }
}
