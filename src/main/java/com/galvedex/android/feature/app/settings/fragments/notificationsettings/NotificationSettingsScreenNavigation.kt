/*
 * Describes how the notification settings screen is reached: a fixed destination, plus a command
 * built from it whose navigation style defaults to Standard.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the notification settings screen within the settings navigation graph.
 */
interface NotificationSettingsScreenNavigation {
    val destination: Destination

    /**
     * When the caller omits the style, the command uses Standard.
     */
    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand<*>
}
