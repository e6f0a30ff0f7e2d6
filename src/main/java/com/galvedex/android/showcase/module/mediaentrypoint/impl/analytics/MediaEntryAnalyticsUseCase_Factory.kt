/*
 * Dagger Factory that builds MediaEntryAnalyticsUseCase by pulling a ShowcaseAnalyticsRecorder
 * from its Provider.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

internal class MediaEntryAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>
) : Factory<MediaEntryAnalyticsUseCase> {
  /**
   * A new use case is made on every get call; create only wraps the Provider, and newInstance
   * takes a recorder that is already at hand.
   */
  public override fun `get`(): MediaEntryAnalyticsUseCase = newInstance(recorder.`get`())

  public companion object {
    @JvmStatic
    public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>):
        MediaEntryAnalyticsUseCase_Factory = MediaEntryAnalyticsUseCase_Factory(recorder)

    @JvmStatic
    public fun newInstance(recorder: ShowcaseAnalyticsRecorder): MediaEntryAnalyticsUseCase =
        MediaEntryAnalyticsUseCase(recorder)
  }
}
