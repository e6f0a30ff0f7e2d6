/*
 * Builds navigation commands for the profile settings screen from a fixed destination, the
 * caller's style and the injected slide animation. The profile view model asks it for a
 * PopBackStack command on sign-out.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

class ProfileSettingScreenNavigationImpl @Inject constructor(
    private val slideAnimation: TransitionAnimation,
) : ProfileSettingScreenNavigation {

    override val destination: Destination = Destination("profile-setting-screen")

    override fun getNavigationCommand(style: JetpackNavigationStyle): JetpackNavigation =
        JetpackNavigation(destination, style, slideAnimation)
}
