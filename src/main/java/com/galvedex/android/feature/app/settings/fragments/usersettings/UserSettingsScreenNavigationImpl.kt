/*
 * Builds navigation commands for the app settings screen. Each call combines the fixed
 * "user-settings-screen" destination with the caller's style (Standard by default) and the
 * injected slide animation.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings

import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

class UserSettingsScreenNavigationImpl @Inject constructor(
    private val slideAnimation: TransitionAnimation,
) : UserSettingsScreenNavigation {

    override val destination: Destination = Destination("user-settings-screen")

    override fun getNavigationCommand(style: JetpackNavigationStyle): JetpackNavigation =
        JetpackNavigation(destination, style, slideAnimation)
}
