/*
 * Builds `MediaHubAnalyticsUseCase` instances for Dagger. `get` reads the recorder from its
 * provider on every call, so each call builds a new use case.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

public class MediaHubAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<MediaHubAnalyticsUseCase> {

  override fun get(): MediaHubAnalyticsUseCase {
    // Reads the provider at call time rather than at construction, so the recorder is resolved
    // lazily.
    return newInstance(recorder.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
        recorder: Provider<ShowcaseAnalyticsRecorder>): MediaHubAnalyticsUseCase_Factory {
      return MediaHubAnalyticsUseCase_Factory(recorder)
    }

    /**
     * Calls the constructor directly and needs an already-resolved recorder.
     */
    public fun newInstance(recorder: ShowcaseAnalyticsRecorder): MediaHubAnalyticsUseCase {
      return MediaHubAnalyticsUseCase(recorder)
    }
  }
}
