/*
 * Adds a notification manager accessor to the app-scoped graph through Anvil. get() hands the
 * context and this interface's class to Injector.injector and returns the result.
 */
package com.galvedex.android.notifications

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector

@ContributesTo(AppScope::class)
interface UrbanAirshipClientInjector {
    @Deprecated("Deprecated")
    fun notificationManager(): NotificationManagerInterface

    companion object {
        @JvmStatic
        fun get(context: Context): UrbanAirshipClientInjector {
            return Injector.injector(context, UrbanAirshipClientInjector::class.java)
        }
    }
}
