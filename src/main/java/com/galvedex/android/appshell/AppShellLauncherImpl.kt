package com.galvedex.android.appshell

import android.app.Activity
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.finance.OpenHomeLoansTabAction

/**
 * Launches [MainTabActivity]. A tab kind the tab bar doesn't show opens the search tab (home loans
 * then shows its screen over it); the account tab is the More tab.
 */
class AppShellLauncherImpl : AppShellLauncher {
    override fun launch(activity: Activity, type: MainTabItem.Type) {
        if (type == MainTabItem.Type.HOME_LOANS) {
            MainTabActivity.pendingUriAction = OpenHomeLoansTabAction()
        }
        MainTabActivity.launch(activity, tabOf(type))
    }

    override fun launchWithNotificationOnboarding(activity: Activity) {
        MainTabActivity.launchWithNotificationPermission(activity, false)
    }

    private fun tabOf(type: MainTabItem.Type): TabLayoutController.Tab = when (type) {
        MainTabItem.Type.YOUR_ZILLOW -> TabLayoutController.Tab.MORE
        MainTabItem.Type.INBOX -> TabLayoutController.Tab.MESSAGES
        else -> TabLayoutController.Tab.values().firstOrNull { it.name == type.name } ?: TabLayoutController.Tab.MAIN_MAP
    }
}
