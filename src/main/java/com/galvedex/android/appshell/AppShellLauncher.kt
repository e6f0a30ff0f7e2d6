package com.galvedex.android.appshell

import android.app.Activity
import com.galvedex.android.util.ZGeoPoint

/**
 * Opens the app's main tabs from a screen outside them (onboarding, sign-in).
 */
interface AppShellLauncher {
    /** Opens the main tabs on the tab of [type]. */
    fun launch(activity: Activity, type: MainTabItem.Type)

    /**
     * Opens the main tabs on the tab of [type], from a screen about [location] (a home's details).
     * The tabs open as they were left: the search map keeps its own area.
     */
    fun launch(activity: Activity, type: MainTabItem.Type, location: ZGeoPoint?) = launch(activity, type)

    /**
     * Opens the Your Home tab to claim another home, closing [activity] when
     * [shouldFinishCurrentActivity]. Signing in is left to the tab's claim flow;
     * [requiresAccountCreation] is not used here.
     */
    fun launchClaimYourHome(activity: Activity, requiresAccountCreation: Boolean, shouldFinishCurrentActivity: Boolean) {
        launch(activity, MainTabItem.Type.YOUR_HOME)
        if (shouldFinishCurrentActivity) {
            activity.finish()
        }
    }

    /** Opens the main tabs on the Your Home tab again, which lists the claimed homes anew. */
    fun launchAndRefreshClaimYourHome(activity: Activity) = launch(activity, MainTabItem.Type.YOUR_HOME)

    /** Opens the main tabs and asks for the permission to post notifications. */
    fun launchWithNotificationOnboarding(activity: Activity)
}
