package com.galvedex.android.ui.base.di

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Hands the app's Adjust tracker to code that is not injected (e.g. the install receiver). */
@ContributesTo(AppScope::class)
interface AdjustInterfaceInjector {
    fun adjustInterface(): ZillowAnalyticsInterface.AdjustInterface
}
