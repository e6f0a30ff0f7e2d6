/*
 * Assembles the ordered module list for an off-market home detail screen from a PropertyDomain's
 * domain part results, a HomeMapItem and an optional upsell type. create works through a fixed
 * sequence: photo gallery, data chip, upsell, two hubs rendered by the ways-to-sell factory,
 * description hub, quick view, price and tax history, and neighborhood. Each section is looked up
 * in domainPartResults by its domain class's default identifier, then passed through its state
 * builder and module factory, and it is left out when the result is missing or a builder returns
 * null. All sections append to one mutable list, and addWithSpace puts a Space after each module,
 * so the returned ModuleListState keeps that fixed order.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hdp.waystosell.ui.WaysToSellModuleFactory
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.OffMarketDataChipStateBuilder
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import com.galvedex.android.off.market.hdp.impl.hubandspoke.resources.OwnerOptionsHubStateBuilder
import com.galvedex.android.off.market.hdp.impl.hubandspoke.resources.WaysToSellHubBuilder
import com.galvedex.android.off.market.hdp.impl.modules.Upsell
import com.galvedex.android.off.market.hdp.impl.statebuilder.OffMarketPhotoGalleryStateBuilder
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.modules.PhotoGalleryModule
import com.galvedex.android.re.ui.compose.hdp.offmarket.OffMarketDataChipModule
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Holds no state beyond the injected per-section state builders and module factories, so one
 * instance can serve repeated create calls.
 */
class OffMarketOrderedHubListStateBuilder(
    private val dataChipStateBuilder: OffMarketDataChipStateBuilder,
    private val atGlanceStateBuilder: OffMarketAtGlanceStateBuilder,
    private val descriptionHubStateBuilder: DescriptionHubStateBuilder,
    private val descriptionHubModuleFactory: DescriptionHubModuleFactory,
    private val quickViewModuleFactory: QuickViewModuleFactory,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
    private val priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
    private val waysToSellModuleFactory: WaysToSellModuleFactory,
    private val waysToSellHubBuilder: WaysToSellHubBuilder,
    private val ownerOptionsHubStateBuilder: OwnerOptionsHubStateBuilder,
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val neighborhoodModuleFactory: NeighborhoodModuleFactory,
    private val photoGalleryStateBuilder: OffMarketPhotoGalleryStateBuilder,
) {

    /**
     * The order of the add calls below is the order of modules in the returned list, so moving a
     * block reorders the output.
     */
    suspend fun create(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        upsellType: UpsellType?
    ): ModuleListState {
        val moduleList = mutableListOf<HdpModuleType>()

        // When the gallery builder returns null, no gallery and no trailing Space are added.
        val photoGalleryState = photoGalleryStateBuilder.create(propertyDomain)
        if (photoGalleryState != null) {
            moduleList.add(
                PhotoGalleryModule(
                    photoGalleryState
                )
            )
            moduleList.add(Space())
        }

        // Only a Success whose part really is an OffMarketDataChipDomain yields a chip; Error,
        // Loading, a missing key or a part of another type all give null through the safe cast.
        val dataChipDomain =
            when (val domainPartResult = propertyDomain.domainPartResults[OffMarketDataChipDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success<*> -> {
                    domainPartResult.domainPart as? OffMarketDataChipDomain
                }

                is DomainPartResult.Error,
                DomainPartResult.Loading,
                null -> null
            }
        if (dataChipDomain != null) {
            val dataChipState = dataChipStateBuilder.create(
                propertyDomainData = propertyDomain,
                dataChipDomain = dataChipDomain,
                isFullScreen = false
            )
            val offMarketDataChipModule = OffMarketDataChipModule(
                dataChipState = dataChipState
            )
            moduleList.add(offMarketDataChipModule)
        }

        // Separates the top group from what follows. With gallery and chip the list becomes
        // gallery, Space, chip, Space; with only the gallery it is gallery, Space, Space; with
        // neither, nothing is added here.
        if (moduleList.isNotEmpty()) {
            moduleList.add(Space())
        }

        // Both null and UpsellType.None mean no upsell module.
        if (upsellType != null && upsellType != UpsellType.None) {
            moduleList.addWithSpace(Upsell(upsellType).hubify())
        }

        // Adds no condition of its own: the module is appended unless the factory returns null.
        moduleList.addWithSpace(
            waysToSellModuleFactory.create(
                waysToSellHubBuilder.buildWaysToSellHub(homeMapItem.zpid)
            )
        )

        // The owner options hub is rendered by the same ways-to-sell factory, so it shares that
        // module type.
        moduleList.addWithSpace(
            waysToSellModuleFactory.create(
                ownerOptionsHubStateBuilder.build(homeMapItem, propertyDomain)
            )
        )

        // Only a missing key skips the builder here; Error and Loading results are passed to
        // descriptionHubStateBuilder, which decides whether a state exists.
        val descriptionHubModule =
            when (val result = propertyDomain.domainPartResults[DescriptionHubDomain::class.defaultIdentifier()]) {
                null -> null
                else -> {
                    // Tags come only from a Success holding a UserTagsDomain; any other case
                    // passes null tags to the builder.
                    val tags =
                        when (val tagsResult = propertyDomain.domainPartResults[UserTagsDomain::class.defaultIdentifier()]) {
                            is DomainPartResult.Success<*> -> (tagsResult.domainPart as? UserTagsDomain)?.tags
                            else -> null
                        }
                    val descriptionHubState = descriptionHubStateBuilder.build(
                        result,
                        tags,
                        propertyDomain.isFavorite,
                        R.string.overview,
                    )
                    // A null state from the builder leaves out the description hub and its Space.
                    if (descriptionHubState == null) {
                        null
                    } else {
                        descriptionHubModuleFactory.create(descriptionHubState)
                    }
                }
            }

        moduleList.addWithSpace(descriptionHubModule)

        // Because generic types are erased, this cast only confirms that the value is a
        // DomainPartResult; the builder receives it as whatever part type was stored under the
        // at-a-glance key.
        val quickViewAtAGlanceState =
            propertyDomain.domainPartResults[AtAGlanceDomain::class.defaultIdentifier()]?.let { atGlanceResult ->
                @Suppress("UNCHECKED_CAST")
                atGlanceStateBuilder.build(atGlanceResult as DomainPartResult<AtAGlanceDomain>)
            }

        // May stay null without preventing the quick view, since facts and features are optional
        // in QuickViewState.
        val quickViewFactsAndFeaturesUiState =
            propertyDomain.domainPartResults[FactsAndFeaturesDomain::class.defaultIdentifier()]?.let { result ->
                factsAndFeaturesStateBuilder.build(result)
            }
        // The quick view needs an at-a-glance state; without it the facts and features state is
        // dropped as well.
        val quickViewState = quickViewAtAGlanceState?.let { atAGlance ->
            QuickViewState(
                atAGlanceState = atAGlance,
                factsAndFeaturesState = quickViewFactsAndFeaturesUiState
            )
        }
        if (quickViewState != null) {
            val quickViewModule = quickViewModuleFactory.create(
                quickViewState,
                propertyDomain,
                homeMapItem
            )
            moduleList.addWithSpace(quickViewModule)
        }

        // As with the description hub, any present result, including Error or Loading, goes to the
        // builder, and a null item state drops the module.
        val priceAndTaxHistoryModule =
            when (
                val result =
                    propertyDomain.domainPartResults[PriceAndTaxHistoryHubDomain::class.defaultIdentifier()]
            ) {
                null -> null
                else -> {
                    val itemState = priceAndTaxHistoryStateBuilder.build(result)
                    if (itemState != null) {
                        priceAndTaxHistoryModuleFactory.create(itemState, propertyDomain, homeMapItem)
                    } else {
                        null
                    }
                }
            }
        moduleList.addWithSpace(priceAndTaxHistoryModule)

        val neighborhoodModule =
            when (val result = propertyDomain.domainPartResults[NeighborhoodDomain::class.defaultIdentifier()]) {
                null -> null
                else -> {
                    // Looked up by the literal key "nearbyHomes" rather than by a
                    // defaultIdentifier; only a Success holding a HomeCarouselDomain is used,
                    // otherwise the builder gets null nearby homes.
                    val nearbyHomesPartResult = propertyDomain.domainPartResults["nearbyHomes"]
                    val nearbyHomesDomainPart = when (nearbyHomesPartResult) {
                        is DomainPartResult.Success<*> -> nearbyHomesPartResult.domainPart as? HomeCarouselDomain
                        else -> null
                    }
                    // A null neighborhood state leaves out the neighborhood module even if nearby
                    // homes exist.
                    val neighborhoodState = neighborhoodStateBuilder.build(result, nearbyHomesDomainPart)
                    if (neighborhoodState != null) {
                        neighborhoodModuleFactory.create(
                            neighborhoodState,
                            propertyDomain,
                            homeMapItem
                        )
                    } else {
                        null
                    }
                }
            }

        moduleList.addWithSpace(neighborhoodModule)

        // Every module added goes through addWithSpace or is followed by the Space at the top
        // group, so a non-empty list always ends with a Space.
        return ModuleListState(modules = moduleList)
    }

    /**
     * Ignores null so callers can pass optional modules directly; a non-null module is always
     * followed by exactly one Space.
     */
    private fun MutableList<HdpModuleType>.addWithSpace(module: HdpModuleType?) {
        if (module == null) return
        add(module)
        add(Space())
    }
}
