package com.galvedex.android.feature.savehomes.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.info.BuildInfo

/**
 * What the saved homes screens' holders, bindings and trackers, which are not injected, take from
 * the app component: `SavedHomesInjector.get(context).zillowAnalyticsInterface()`.
 */
@ContributesTo(AppScope::class)
interface SavedHomesInjector {
    fun zillowAnalyticsInterface(): ZillowAnalyticsInterface

    fun buildInfo(): BuildInfo

    companion object {
        @JvmStatic
        fun get(context: Context): SavedHomesInjector =
            Injector.injector(context, SavedHomesInjector::class.java)
    }
}
