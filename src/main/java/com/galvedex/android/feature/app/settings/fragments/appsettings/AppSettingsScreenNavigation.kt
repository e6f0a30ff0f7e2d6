/*
 * Exposes the single navigation Destination for the app settings screen.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.jvm.pub.Destination

interface AppSettingsScreenNavigation {
    val destination: Destination
}
