/*
 * Builds AgentInfoAnalyticsUseCase instances for Dagger. The factory holds a Provider of the
 * recorder, and each get pulls a recorder from it and hands it to newInstance, which calls the
 * injected constructor. create only wraps the provider, so no recorder is resolved until get runs.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
public class AgentInfoAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<AgentInfoAnalyticsUseCase> {

  /**
   * Builds a new use case on every call; no instance is cached here.
   */
  override fun `get`(): AgentInfoAnalyticsUseCase = newInstance(recorder.get())

  public companion object {
    @JvmStatic
    public fun create(
        recorder: Provider<ShowcaseAnalyticsRecorder>,
    ): AgentInfoAnalyticsUseCase_Factory = AgentInfoAnalyticsUseCase_Factory(recorder)

    public fun newInstance(recorder: ShowcaseAnalyticsRecorder): AgentInfoAnalyticsUseCase =
        AgentInfoAnalyticsUseCase(recorder)
  }
}
