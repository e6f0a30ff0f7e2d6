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

    /**
     * Opens the Your Home tab, where the user claims a home; a signed-out user who
     * [requiresAccountCreation] signs in first. [shouldFinishCurrentActivity] closes [activity].
     */
    fun launchClaimYourHome(activity: Activity, requiresAccountCreation: Boolean = false, shouldFinishCurrentActivity: Boolean = false)

    /** Opens the main tabs and asks for the permission to post notifications. */
    fun launchWithNotificationOnboarding(activity: Activity)
}
