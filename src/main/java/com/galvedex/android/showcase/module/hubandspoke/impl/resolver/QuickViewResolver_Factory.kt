/*
 * Dagger factory for QuickViewResolver holding Providers for its three dependencies; create only
 * wraps the Providers, while get resolves all three and constructs a fresh resolver through
 * newInstance.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.showcase.module.ataglance.ShowcaseAtAGlanceStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class QuickViewResolver_Factory(
  private val showcaseAtAGlanceStateBuilder: Provider<ShowcaseAtAGlanceStateBuilder>,
  private val factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
  private val quickViewModuleFactory: Provider<QuickViewModuleFactory>,
) : Factory<QuickViewResolver> {
  /**
   * Providers are invoked in constructor order on every call, so each dependency's Dagger scope
   * decides whether instances are shared between resolvers.
   */
  public override fun `get`(): QuickViewResolver = newInstance(showcaseAtAGlanceStateBuilder.get(),
      factsAndFeaturesStateBuilder.get(), quickViewModuleFactory.get())

  public companion object {
    // Static to Java callers, letting them build the factory without going through Companion.
    @JvmStatic
    public fun create(showcaseAtAGlanceStateBuilder: Provider<ShowcaseAtAGlanceStateBuilder>,
        factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
        quickViewModuleFactory: Provider<QuickViewModuleFactory>): QuickViewResolver_Factory =
        QuickViewResolver_Factory(showcaseAtAGlanceStateBuilder, factsAndFeaturesStateBuilder,
        quickViewModuleFactory)

    // Takes already-built dependencies, so it can construct a resolver without any Provider.
    public fun newInstance(showcaseAtAGlanceStateBuilder: ShowcaseAtAGlanceStateBuilder,
        factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
        quickViewModuleFactory: QuickViewModuleFactory): QuickViewResolver =
        QuickViewResolver(showcaseAtAGlanceStateBuilder, factsAndFeaturesStateBuilder,
        quickViewModuleFactory)
  }
}
