/*
 * Creates a new MessagingAnalyticsTrackerImpl on each get by resolving the SimpleAnalyticsTracker
 * provider and passing the result to newInstance. create only captures the provider, so the
 * tracker is not looked up until get is called.
 */
package com.galvedex.android.messaging.impl.analytics

import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import dagger.internal.Factory
import javax.inject.Provider

class MessagingAnalyticsTrackerImpl_Factory : Factory<MessagingAnalyticsTrackerImpl> {
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>
  constructor(analyticsTracker: Provider<SimpleAnalyticsTracker>) {
    this.analyticsTracker = analyticsTracker
  }

  override fun get(): MessagingAnalyticsTrackerImpl {
    return newInstance(analyticsTracker.get())
  }

  companion object {
    @JvmStatic
    fun create(analyticsTracker: Provider<SimpleAnalyticsTracker>):
        MessagingAnalyticsTrackerImpl_Factory {
      return MessagingAnalyticsTrackerImpl_Factory(analyticsTracker)
    }

    /**
     * Builds straight from a tracker that is already resolved, without going through the provider.
     */
    fun newInstance(analyticsTracker: SimpleAnalyticsTracker): MessagingAnalyticsTrackerImpl {
      return MessagingAnalyticsTrackerImpl(analyticsTracker)
    }
  }
}
