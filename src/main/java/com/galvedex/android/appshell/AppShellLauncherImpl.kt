package com.galvedex.android.appshell

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.auth.RegistrationReason

/**
 * Launches [MainTabActivity]. A tab kind the tab bar doesn't show opens the search tab; the account
 * tab is the More tab.
 */
class AppShellLauncherImpl : AppShellLauncher {
    override fun launch(activity: Activity, type: MainTabItem.Type) {
        MainTabActivity.launch(activity, tabOf(type))
    }

    override fun launch(activity: Activity, type: MainTabItem.Type, location: ZGeoPoint?) {
        location?.let { SearchFilterManager.getInstance().filter.setBounds(it.toPointZGeoRect()) }
        launch(activity, type)
    }

    override fun launchClaimYourHome(activity: Activity, requiresAccountCreation: Boolean, shouldFinishCurrentActivity: Boolean) {
        if (requiresAccountCreation && activity is FragmentActivity) {
            LoginManager.getInstance().launchLoginForAction(activity, -1, RegistrationReason.YOUR_HOME, -1, -1) {
                launch(activity, MainTabItem.Type.YOUR_HOME)
            }
        } else {
            launch(activity, MainTabItem.Type.YOUR_HOME)
        }
        if (shouldFinishCurrentActivity) {
            activity.finish()
        }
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
