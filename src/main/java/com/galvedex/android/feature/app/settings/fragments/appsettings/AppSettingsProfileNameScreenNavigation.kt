package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens a profile edit screen (name, email or password) within the settings navigation graph, or
 * leaves it with [JetpackNavigationStyle.PopBackStack].
 */
interface AppSettingsProfileNameScreenNavigation {
    val destination: Destination

    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand<*>
}
