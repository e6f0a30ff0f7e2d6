/*
 * Supplies PieChartStateBuilder instances to Dagger. get() pulls a StringProvider and an
 * Application from the two providers on every call and passes them to newInstance, so each call
 * builds a fresh builder instead of reusing one.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class PieChartStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val application: Provider<Application>,
) : Factory<PieChartStateBuilder> {
  public override fun `get`(): PieChartStateBuilder =
      newInstance(stringProvider.`get`(), application.`get`())

  /**
   * create only wraps the two providers in a factory. newInstance skips providers and builds
   * straight from dependencies that are already resolved.
   */
  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>, application: Provider<Application>):
        PieChartStateBuilder_Factory = PieChartStateBuilder_Factory(stringProvider, application)

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider, application: Application):
        PieChartStateBuilder = PieChartStateBuilder(stringProvider, application)
  }
}
