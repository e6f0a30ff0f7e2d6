/*
 * Dagger factory for HeroGalleryAnalyticsUseCase. It keeps a Provider of the recorder, and each
 * get call reads that provider and builds a fresh use case through newInstance. The companion's
 * create wraps a Provider into a new factory.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

class HeroGalleryAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<HeroGalleryAnalyticsUseCase> {
  /**
   * Calls recorder.get on every call, so each instance gets whatever the provider returns at that
   * moment.
   */
  override fun `get`(): HeroGalleryAnalyticsUseCase = newInstance(recorder.get())

  public companion object {
    @JvmStatic
    public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>): HeroGalleryAnalyticsUseCase_Factory = HeroGalleryAnalyticsUseCase_Factory(recorder)

    public fun newInstance(recorder: ShowcaseAnalyticsRecorder): HeroGalleryAnalyticsUseCase = HeroGalleryAnalyticsUseCase(recorder)
  }
}
