/*
 * Builds PropertyDescriptionAnalyticsUseCase for Dagger from a Provider of
 * ShowcaseAnalyticsRecorder. create wraps that provider in a factory. Each get call asks the
 * provider for a recorder and passes it to newInstance, so whether recorders are shared depends on
 * the provider's scope.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

public class PropertyDescriptionAnalyticsUseCase_Factory(
  private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<PropertyDescriptionAnalyticsUseCase> {
  override fun `get`(): PropertyDescriptionAnalyticsUseCase = newInstance(recorder.`get`())

  public companion object {
    @JvmStatic
    public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>):
        PropertyDescriptionAnalyticsUseCase_Factory = PropertyDescriptionAnalyticsUseCase_Factory(recorder)

    public fun newInstance(recorder: ShowcaseAnalyticsRecorder):
        PropertyDescriptionAnalyticsUseCase = PropertyDescriptionAnalyticsUseCase(recorder)
  }
}
