/*
 * Exposes six app-wide dependencies as properties that the AppScope component implements, so
 * classes built outside injection can still reach them. get resolves the component from a Context
 * through Injector.injector and returns it typed as this interface. Each property read then goes
 * to the component's own binding for that type.
 */
package com.galvedex.android.ui.base.di

import android.content.Context
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.ui.base.AppConfigInitializable
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import com.squareup.anvil.annotations.ContributesTo
import okhttp3.OkHttpClient

/**
 * The app-wide objects that ui.base views and helpers reach without constructor injection,
 * merged into the AppScope component and looked up through [Injector.injector].
 */
@ContributesTo(AppScope::class)
interface UIZillowInjectors {
    val webHost: WebHost
    val fontManager: FontManagerInterface
    val appConfigInitializable: AppConfigInitializable
    val zillowAnalyticsInterface: ZillowAnalyticsInterface
    val propertyTagManager: PropertyTagManagerInterface
    val okHttpClient: OkHttpClient

    companion object {
        /**
         * JvmStatic lets Java callers write UIZillowInjectors.get(context) without going through
         * Companion.
         */
        @JvmStatic
        fun get(context: Context): UIZillowInjectors =
            Injector.injector(context, UIZillowInjectors::class.java)
    }
}
