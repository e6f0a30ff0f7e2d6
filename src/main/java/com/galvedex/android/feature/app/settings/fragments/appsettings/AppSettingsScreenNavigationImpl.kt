/*
 * Implements the screen's navigation as a fixed Destination keyed "app-settings-screen".
 * ContributesBinding binds it as the AppSettingsScreenNavigation in AppScope, and its Inject
 * constructor lets Dagger supply the analytics and transition animation arguments.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppSettingsScreenNavigationImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val slideAnimation: TransitionAnimation
) : AppSettingsScreenNavigation {

    /**
     * Built once per instance, so every read of destination returns the same Destination object.
     */
    override val destination: Destination = Destination("app-settings-screen")
}
