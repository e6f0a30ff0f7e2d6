package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.controller.TabLayoutController

/**
 * The state of the main tab bar, shared by the tab activity and its fragments: the selected tab,
 * whether the bar shows, and whether it takes touches.
 */
class TabBarViewModel : ViewModel() {
    private val _selectedTab = MutableLiveData(TabLayoutController.Tab.MAIN_MAP)
    val selectedTab: LiveData<TabLayoutController.Tab> = _selectedTab

    private val _showTabBar = MutableLiveData(true)
    val showTabBar: LiveData<Boolean> = _showTabBar

    private val _tabBarDisabled = MutableLiveData(false)
    val tabBarDisabled: LiveData<Boolean> = _tabBarDisabled

    fun setSelectedTab(tab: TabLayoutController.Tab) {
        _selectedTab.value = tab
    }

    fun setShowTabBar(show: Boolean) {
        _showTabBar.value = show
    }

    fun setTabBarDisabled(disabled: Boolean) {
        _tabBarDisabled.value = disabled
    }
}
