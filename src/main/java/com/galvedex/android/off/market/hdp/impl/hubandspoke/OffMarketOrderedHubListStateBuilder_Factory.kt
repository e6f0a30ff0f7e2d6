/*
 * Supplies OffMarketOrderedHubListStateBuilder instances to a Dagger graph by holding one
 * javax.inject Provider for each of the builder's fourteen constructor dependencies. A call to
 * get() resolves every provider and hands the results to newInstance, which calls the builder's
 * constructor with the arguments in the same positional order. create wraps providers without
 * resolving any of them, so nothing is built until get() runs. The only state is the provider
 * references, which never change after construction.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.waystosell.ui.WaysToSellModuleFactory
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.OffMarketDataChipStateBuilder
import com.galvedex.android.off.market.hdp.impl.hubandspoke.resources.OwnerOptionsHubStateBuilder
import com.galvedex.android.off.market.hdp.impl.hubandspoke.resources.WaysToSellHubBuilder
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketPhotoGalleryStateBuilder

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each constructor parameter has its own distinct type, so the type checker catches any
 * misordering between these fields, the create arguments and the newInstance arguments. Adding or
 * removing a dependency of OffMarketOrderedHubListStateBuilder means editing the field list,
 * get(), create and newInstance together.
 */
@StabilityInferred(parameters = 0)
public class OffMarketOrderedHubListStateBuilder_Factory(
  private val dataChipStateBuilder: Provider<OffMarketDataChipStateBuilder>,
  private val atGlanceStateBuilder: Provider<OffMarketAtGlanceStateBuilder>,
  private val descriptionHubStateBuilder: Provider<DescriptionHubStateBuilder>,
  private val descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
  private val quickViewModuleFactory: Provider<QuickViewModuleFactory>,
  private val factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
  private val priceAndTaxHistoryModuleFactory: Provider<PriceAndTaxHistoryModuleFactory>,
  private val priceAndTaxHistoryStateBuilder: Provider<PriceAndTaxHistoryStateBuilder>,
  private val waysToSellModuleFactory: Provider<WaysToSellModuleFactory>,
  private val waysToSellHubBuilder: Provider<WaysToSellHubBuilder>,
  private val ownerOptionsHubStateBuilder: Provider<OwnerOptionsHubStateBuilder>,
  private val neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
  private val neighborhoodModuleFactory: Provider<NeighborhoodModuleFactory>,
  private val photoGalleryStateBuilder: Provider<OffMarketPhotoGalleryStateBuilder>,
) : Factory<OffMarketOrderedHubListStateBuilder> {
  /**
   * Kotlin evaluates the arguments left to right, so providers are resolved in the order the
   * fields are declared. Nothing is cached here: each call asks every provider again and builds a
   * new OffMarketOrderedHubListStateBuilder. Whether the fourteen dependencies are shared between
   * calls or rebuilt depends only on how each Provider is scoped. If any provider throws, the
   * exception propagates and no builder is created, although providers earlier in the list have
   * already run.
   */
  override fun `get`(): OffMarketOrderedHubListStateBuilder =
      newInstance(dataChipStateBuilder.get(), atGlanceStateBuilder.get(),
          descriptionHubStateBuilder.get(), descriptionHubModuleFactory.get(),
          quickViewModuleFactory.get(), factsAndFeaturesStateBuilder.get(),
          priceAndTaxHistoryModuleFactory.get(), priceAndTaxHistoryStateBuilder.get(),
          waysToSellModuleFactory.get(), waysToSellHubBuilder.get(),
          ownerOptionsHubStateBuilder.get(), neighborhoodStateBuilder.get(),
          neighborhoodModuleFactory.get(), photoGalleryStateBuilder.get())

  /**
   * Holds the two static-style entry points: one builds the factory from providers, and the other
   * builds the state builder from dependencies that are already resolved.
   */
  public companion object {
    // @JvmStatic exposes create as a true static method on the factory class for Java callers. It
    // only stores the providers it receives. No provider is read here, so the dependency graph is
    // not touched until get() is called.
    @JvmStatic
    public fun create(dataChipStateBuilder: Provider<OffMarketDataChipStateBuilder>,
        atGlanceStateBuilder: Provider<OffMarketAtGlanceStateBuilder>,
        descriptionHubStateBuilder: Provider<DescriptionHubStateBuilder>,
        descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
        quickViewModuleFactory: Provider<QuickViewModuleFactory>,
        factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
        priceAndTaxHistoryModuleFactory: Provider<PriceAndTaxHistoryModuleFactory>,
        priceAndTaxHistoryStateBuilder: Provider<PriceAndTaxHistoryStateBuilder>,
        waysToSellModuleFactory: Provider<WaysToSellModuleFactory>,
        waysToSellHubBuilder: Provider<WaysToSellHubBuilder>,
        ownerOptionsHubStateBuilder: Provider<OwnerOptionsHubStateBuilder>,
        neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
        neighborhoodModuleFactory: Provider<NeighborhoodModuleFactory>,
        photoGalleryStateBuilder: Provider<OffMarketPhotoGalleryStateBuilder>):
        OffMarketOrderedHubListStateBuilder_Factory = OffMarketOrderedHubListStateBuilder_Factory(
        dataChipStateBuilder, atGlanceStateBuilder, descriptionHubStateBuilder,
        descriptionHubModuleFactory, quickViewModuleFactory, factsAndFeaturesStateBuilder,
        priceAndTaxHistoryModuleFactory, priceAndTaxHistoryStateBuilder, waysToSellModuleFactory,
        waysToSellHubBuilder, ownerOptionsHubStateBuilder, neighborhoodStateBuilder,
        neighborhoodModuleFactory, photoGalleryStateBuilder)

    // Builds the state builder directly from concrete dependencies, bypassing Providers entirely,
    // and is the single place where the constructor is called. Without @JvmStatic, Java callers
    // must reach it through the Companion instance rather than as a static method on the class.
    public fun newInstance(dataChipStateBuilder: OffMarketDataChipStateBuilder,
        atGlanceStateBuilder: OffMarketAtGlanceStateBuilder,
        descriptionHubStateBuilder: DescriptionHubStateBuilder,
        descriptionHubModuleFactory: DescriptionHubModuleFactory,
        quickViewModuleFactory: QuickViewModuleFactory,
        factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
        priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
        priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
        waysToSellModuleFactory: WaysToSellModuleFactory, waysToSellHubBuilder: WaysToSellHubBuilder,
        ownerOptionsHubStateBuilder: OwnerOptionsHubStateBuilder,
        neighborhoodStateBuilder: NeighborhoodStateBuilder,
        neighborhoodModuleFactory: NeighborhoodModuleFactory,
        photoGalleryStateBuilder: OffMarketPhotoGalleryStateBuilder):
        OffMarketOrderedHubListStateBuilder = OffMarketOrderedHubListStateBuilder(dataChipStateBuilder,
        atGlanceStateBuilder, descriptionHubStateBuilder, descriptionHubModuleFactory,
        quickViewModuleFactory, factsAndFeaturesStateBuilder, priceAndTaxHistoryModuleFactory,
        priceAndTaxHistoryStateBuilder, waysToSellModuleFactory, waysToSellHubBuilder,
        ownerOptionsHubStateBuilder, neighborhoodStateBuilder, neighborhoodModuleFactory,
        photoGalleryStateBuilder)
  }
}
