/*
 * Binds the navigation interface in AppScope through Anvil. It pairs a fixed destination string
 * with the injected TransitionAnimation.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class NotificationLocationServicesScreenNavigationImpl @Inject constructor(
    private val slideAnimation: @JvmSuppressWildcards TransitionAnimation,
) : NotificationLocationServicesScreenNavigation {
    /**
     * Fixed for each instance, so every command built here targets the same destination.
     */
    override val destination: Destination = Destination("notification-location-services-screen")

    /**
     * Each call builds a new JetpackNavigation from the destination, the caller's style and the
     * injected animation. The return type narrows the interface's NavigationCommand<*>.
     */
    override fun getNavigationCommand(style: JetpackNavigationStyle): JetpackNavigation {
        return JetpackNavigation(
            destination,
            style,
            slideAnimation
        )
    }
}
