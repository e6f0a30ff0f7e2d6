/*
 * Builds CommunityInfoAnalyticsUseCase for Dagger. Each get resolves the recorder Provider and
 * hands the result to newInstance, so every call returns a new use case. create only wraps the
 * Provider and does not resolve it.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

public class CommunityInfoAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<CommunityInfoAnalyticsUseCase> {
  override fun `get`(): CommunityInfoAnalyticsUseCase = newInstance(recorder.get())

  public companion object {
    @JvmStatic
    public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>):
        CommunityInfoAnalyticsUseCase_Factory = CommunityInfoAnalyticsUseCase_Factory(recorder)

    public fun newInstance(recorder: ShowcaseAnalyticsRecorder):
        CommunityInfoAnalyticsUseCase = CommunityInfoAnalyticsUseCase(recorder)
  }
}
