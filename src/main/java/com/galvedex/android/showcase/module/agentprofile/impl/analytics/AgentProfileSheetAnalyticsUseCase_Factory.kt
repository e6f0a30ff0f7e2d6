/*
 * Builds AgentProfileSheetAnalyticsUseCase instances for Dagger: create wraps a recorder Provider
 * in a factory, and each get call pulls a recorder from that Provider and constructs a new use
 * case through newInstance.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

class AgentProfileSheetAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<AgentProfileSheetAnalyticsUseCase> {

  override fun get(): AgentProfileSheetAnalyticsUseCase = newInstance(recorder.get())

  companion object {
    @JvmStatic
    fun create(
      recorder: Provider<ShowcaseAnalyticsRecorder>,
    ): AgentProfileSheetAnalyticsUseCase_Factory = AgentProfileSheetAnalyticsUseCase_Factory(recorder)

    // Callable without a factory when a recorder is already at hand.
    fun newInstance(
      recorder: ShowcaseAnalyticsRecorder,
    ): AgentProfileSheetAnalyticsUseCase = AgentProfileSheetAnalyticsUseCase(recorder)
  }
}
