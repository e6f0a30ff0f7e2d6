package com.galvedex.android.settings.helpfeedback

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Opens the help and feedback screen within the settings navigation graph.
 */
interface HelpFeedbackScreenNavigation {
    val destination: Destination

    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand<*>
}
