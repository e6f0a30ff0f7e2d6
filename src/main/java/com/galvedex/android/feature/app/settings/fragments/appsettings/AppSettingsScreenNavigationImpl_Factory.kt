/*
 * Builds AppSettingsScreenNavigationImpl instances for Dagger from two providers. get() resolves
 * both providers on every call and passes the values to newInstance, so each call constructs a new
 * object. create only wraps the providers in a factory without resolving them. newInstance calls
 * the constructor directly with values that are already resolved.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import dagger.internal.Factory
import javax.inject.Provider

class AppSettingsScreenNavigationImpl_Factory(
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val slideAnimation: Provider<TransitionAnimation>
) : Factory<AppSettingsScreenNavigationImpl> {

    override fun get(): AppSettingsScreenNavigationImpl {
        // Providers are resolved here at call time, not when the factory is built.
        return newInstance(analytics.get(), slideAnimation.get())
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method to Java callers.
         */
        @JvmStatic
        fun create(
            analytics: Provider<ZillowAnalyticsInterface>,
            slideAnimation: Provider<TransitionAnimation>
        ): AppSettingsScreenNavigationImpl_Factory {
            return AppSettingsScreenNavigationImpl_Factory(analytics, slideAnimation)
        }

        fun newInstance(
            analytics: ZillowAnalyticsInterface,
            slideAnimation: TransitionAnimation
        ): AppSettingsScreenNavigationImpl {
            return AppSettingsScreenNavigationImpl(analytics, slideAnimation)
        }
    }
}
