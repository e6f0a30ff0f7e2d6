/*
 * Builds the tab bar once from the activity's layout and keeps it in step with a TabBarViewModel
 * shared through the activity's ViewModelProvider. User taps flow to the view model. The view
 * model's visibility and disabled flags flow back to the bar through observers tied to the
 * activity's lifecycle. Tabs are found by ordinal throughout, which works because they are added
 * in enum order.
 */
package com.galvedex.android.re.ui.controller

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel
import com.google.android.material.tabs.TabLayout

/**
 * Fills the activity's tab bar with one tab per [TabLayoutController.Tab], passes the user's
 * selection to [TabBarViewModel], and shows each tab's selection and gleam (its update count).
 */
class TabLayoutCoordinator(activity: AppCompatActivity) {
    private val tabLayout: TabLayout = ActivityCompat.requireViewById(activity, R.id.tab_layout)
    private val tabBarViewModel = ViewModelProvider(activity).get(TabBarViewModel::class.java)

    init {
        TabLayoutController.Tab.values().forEach { tab ->
            tabLayout.addTab(
                tabLayout.newTab().setText(tab.mLabelId).setIcon(tab.mIconId).setTag(tab),
                false
            )
        }
        // MAIN_MAP is selected before the listener is attached, so this first selection never
        // reaches the view model.
        tabLayout.getTabAt(TabLayoutController.Tab.MAIN_MAP.ordinal)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selected = tab.tag as TabLayoutController.Tab
                // Skipping an unchanged value means that selecting a tab to match what the view
                // model already holds, as setSelectedTab may do, writes nothing back.
                if (tabBarViewModel.selectedTab.value != selected) {
                    tabBarViewModel.setSelectedTab(selected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        tabBarViewModel.showTabBar.observe(activity) { show ->
            tabLayout.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        }
        tabBarViewModel.tabBarDisabled.observe(activity) { disabled ->
            tabLayout.isEnabled = !disabled
            // A ViewGroup does not pass its enabled flag on to its children, so each tab view is
            // switched as well.
            for (index in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(index)?.view?.isEnabled = !disabled
            }
        }
    }

    fun setSelectedTab(tab: TabLayoutController.Tab) {
        val tabView = tabLayout.getTabAt(tab.ordinal)
        if (tabView != null && !tabView.isSelected) {
            tabView.select()
        }
    }

    /**
     * Shows [count] as the tab's badge (none at 0), and [label] after the tab's name when it is
     * not empty.
     */
    @JvmOverloads
    fun updateGleam(count: Int, tab: TabLayoutController.Tab, label: String = "") {
        val tabView = tabLayout.getTabAt(tab.ordinal) ?: return
        val name = tabLayout.context.getString(tab.mLabelId)
        // The text is rebuilt from the label resource on each call, so a later call with an empty
        // label restores the plain name after a label was shown.
        tabView.text = if (label.isEmpty()) name else "$name $label"
        if (count > 0) {
            tabView.orCreateBadge.number = count
        } else {
            tabView.removeBadge()
        }
    }
}
