package com.galvedex.android.feature.app.settings.fragments.usersettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the app settings screen (theme, sound, lights, vibration) within the settings navigation graph.
 */
interface UserSettingsScreenNavigation {
    val destination: Destination

    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand<*>
}
