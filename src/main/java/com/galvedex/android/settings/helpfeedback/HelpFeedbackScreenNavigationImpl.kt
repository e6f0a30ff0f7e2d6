/*
 * Routes to the help and feedback screen under a fixed destination name, and builds its Jetpack
 * navigation command with the injected slide animation.
 */
package com.galvedex.android.settings.helpfeedback

import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

class HelpFeedbackScreenNavigationImpl @Inject constructor(
    private val slideAnimation: TransitionAnimation,
) : HelpFeedbackScreenNavigation {

    override val destination: Destination = Destination("help-feedback-screen")

    /**
     * When no style is passed, the style is Standard, the interface's declared default.
     */
    override fun getNavigationCommand(style: JetpackNavigationStyle): JetpackNavigation =
        JetpackNavigation(destination, style, slideAnimation)
}
