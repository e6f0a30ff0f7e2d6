/*
 * Builds navigation commands for a single profile edit screen, chosen by the route it is
 * constructed with.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation

/** The edit screen of [route]: "profile-name-screen", "profile-email-screen" or "profile-password-screen". */
class AppSettingsProfileNameScreenNavigationImpl(
    route: String,
    private val slideAnimation: TransitionAnimation,
) : AppSettingsProfileNameScreenNavigation {

    override val destination: Destination = Destination(route)

    /**
     * Every command pairs the fixed destination and slide animation with the caller's style, which
     * the interface defaults to Standard.
     */
    override fun getNavigationCommand(style: JetpackNavigationStyle): JetpackNavigation =
        JetpackNavigation(destination, style, slideAnimation)
}
