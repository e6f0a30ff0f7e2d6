package com.galvedex.android.appshell

import android.app.Activity
import com.galvedex.android.util.ZGeoPoint

/**
 * Opens the app's main tabs from a screen outside them (onboarding, sign-in).
 */
interface AppShellLauncher {
    /** Opens the main tabs on the tab of [type]. */
    fun launch(activity: Activity, type: MainTabItem.Type)

    /** Opens the main tabs on the tab of [type], the search moved to [location] when one is given. */
    fun launch(activity: Activity, type: MainTabItem.Type, location: ZGeoPoint?)

    /** Opens the main tabs and asks for the permission to post notifications. */
    fun launchWithNotificationOnboarding(activity: Activity)
}
