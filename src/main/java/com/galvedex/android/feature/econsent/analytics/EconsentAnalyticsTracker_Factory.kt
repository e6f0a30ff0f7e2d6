/*
 * Dagger factory for EconsentAnalyticsTracker that takes the analytics interface from its provider
 * on every get call, so each call returns a new tracker with its own session metadata.
 */
package com.galvedex.android.feature.econsent.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface

import dagger.internal.Factory

import javax.inject.Provider

class EconsentAnalyticsTracker_Factory(private val analytics: Provider<ZillowAnalyticsInterface>) :
  Factory<EconsentAnalyticsTracker> {
  override fun get(): EconsentAnalyticsTracker = newInstance(analytics.get())
  companion object {
    @JvmStatic
    fun create(analytics: Provider<ZillowAnalyticsInterface>): EconsentAnalyticsTracker_Factory =
        EconsentAnalyticsTracker_Factory(analytics)
    fun newInstance(analytics: ZillowAnalyticsInterface): EconsentAnalyticsTracker =
        EconsentAnalyticsTracker(analytics)
  }
}
