/*
 * Dagger Factory that builds TourNotesAnalyticsTrackerImpl from a provider of
 * SimpleAnalyticsTracker.
 */
package com.galvedex.android.touring.tournotes.analytics

import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import dagger.internal.Factory
import javax.inject.Provider

public class TourNotesAnalyticsTrackerImpl_Factory(
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>
) : Factory<TourNotesAnalyticsTrackerImpl> {
  /**
   * Resolves the provider on each call, so every get returns a new tracker instance.
   */
  public override fun `get`(): TourNotesAnalyticsTrackerImpl =
      newInstance(analyticsTracker.get())

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<SimpleAnalyticsTracker>):
        TourNotesAnalyticsTrackerImpl_Factory =
        TourNotesAnalyticsTrackerImpl_Factory(analyticsTracker)

    // Builds the tracker directly from an already resolved SimpleAnalyticsTracker, without going
    // through a provider.
    public fun newInstance(analyticsTracker: SimpleAnalyticsTracker):
        TourNotesAnalyticsTrackerImpl = TourNotesAnalyticsTrackerImpl(analyticsTracker)
  }
}
