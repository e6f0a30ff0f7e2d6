/*
 * Describes how to reach the notification location services screen: a destination, plus a command
 * to go there that uses the Standard style by default.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

public interface NotificationLocationServicesScreenNavigation {
    public val destination: Destination

    public fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand<*>
}
