/*
 * Declares accessors that Anvil merges into the app-scope component, so a caller holding only a
 * Context can fetch the notification manager and image loader through get.
 */
package com.galvedex.android.feature.notifications.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.notifications.NotificationManagerInterface

@ContributesTo(AppScope::class)
interface NotificationInjector {
    @Deprecated("")
    fun notificationManager(): NotificationManagerInterface

    @Deprecated("")
    fun zillowImageLoader(): ZillowImageLoader

    companion object {
        @JvmStatic
        fun get(context: Context): NotificationInjector {
            // The lookup is handed to Injector, with this interface's class passed as the key for
            // the component to return.
            return Injector.injector(context, NotificationInjector::class.java)
        }
    }
}
