package com.galvedex.android.feature.app.settings.fragments.profile

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the profile settings screen within the settings navigation graph.
 */
interface ProfileSettingScreenNavigation {
    val destination: Destination

    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand<*>
}
