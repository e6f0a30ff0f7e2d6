/*
 * Builds a ShowcaseHomeDetailsDataBuilder for Dagger from four providers, one for each constructor
 * argument. Callers get the factory through create. Each get call then resolves every provider and
 * passes the results, in a fixed order, to newInstance, which calls the constructor. No instance
 * is cached here, so repeated get calls construct separate builders unless the providers
 * themselves return shared objects.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ShowcaseHomeDetailsDataBuilder_Factory(
  private val defaultResoFactsBuilder: Provider<ResoFactsBuilder>,
  private val defaultHomeMetricsBuilder: Provider<HomeMetricsBuilder>,
  private val defaultHomeInsightsBuilder: Provider<HomeInsightsBuilder>,
  private val imxDataBuilder: Provider<ImxDataBuilder>,
) : Factory<ShowcaseHomeDetailsDataBuilder> {
  /**
   * Providers are queried only when get runs, in declaration order, so a provider that throws
   * stops construction before the constructor is reached.
   */
  override fun `get`(): ShowcaseHomeDetailsDataBuilder = newInstance(
      defaultResoFactsBuilder.get(),
      defaultHomeMetricsBuilder.get(),
      defaultHomeInsightsBuilder.get(),
      imxDataBuilder.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      defaultResoFactsBuilder: Provider<ResoFactsBuilder>,
      defaultHomeMetricsBuilder: Provider<HomeMetricsBuilder>,
      defaultHomeInsightsBuilder: Provider<HomeInsightsBuilder>,
      imxDataBuilder: Provider<ImxDataBuilder>,
    ): ShowcaseHomeDetailsDataBuilder_Factory = ShowcaseHomeDetailsDataBuilder_Factory(
        defaultResoFactsBuilder, defaultHomeMetricsBuilder, defaultHomeInsightsBuilder,
        imxDataBuilder)

    public fun newInstance(
      defaultResoFactsBuilder: ResoFactsBuilder,
      defaultHomeMetricsBuilder: HomeMetricsBuilder,
      defaultHomeInsightsBuilder: HomeInsightsBuilder,
      imxDataBuilder: ImxDataBuilder,
    ): ShowcaseHomeDetailsDataBuilder = ShowcaseHomeDetailsDataBuilder(defaultResoFactsBuilder,
        defaultHomeMetricsBuilder, defaultHomeInsightsBuilder, imxDataBuilder)
  }
}
