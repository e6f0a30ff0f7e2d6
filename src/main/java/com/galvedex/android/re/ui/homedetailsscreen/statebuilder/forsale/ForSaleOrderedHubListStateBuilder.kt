/*
 * Builds the ordered list of modules for a for-sale home details screen from a PropertyDomain,
 * whose domainPartResults map holds one result per domain part, looked up mostly by
 * defaultIdentifier of the part's type. The create method walks a fixed sequence of sections. Each
 * section reads its part, runs a state builder and then a module factory, and appends the module
 * when the chain produces one. The constructor-injected builders and factories carry no per-call
 * state, and create keeps its list local. Most sections pass the whole DomainPartResult on, while
 * a few take the part only from a Success result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.ui.AffordabilityModuleFactory
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.module.hubifyWithOtherModules
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.re.ui.compose.hdp.forsale.modules.DataChipModule
import com.galvedex.android.re.ui.compose.hdp.modules.ReadyToTalkModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Each dependency is used by exactly one section of create, except contactFormModuleTypeBuilder,
 * which serves four form sections. forSaleHdpExperiments only supplies the climate flag for the
 * neighborhood section.
 */
class ForSaleOrderedHubListStateBuilder(
    private val dataChipStateBuilder: ForSaleDataChipStateBuilder,
    private val forSaleRefinanceStateBuilder: ForSaleRefinanceStateBuilder,
    private val affordabilityStateBuilder: AffordabilityStateBuilder,
    private val affordabilityModuleFactory: AffordabilityModuleFactory,
    private val atAGlanceStateBuilder: ForSaleAtAGlanceStateBuilder,
    private val descriptionHubStateBuilder: DescriptionHubStateBuilder,
    private val descriptionHubModuleFactory: DescriptionHubModuleFactory,
    private val homeMetricsStateBuilder: HomeMetricsHubStateBuilder,
    private val homeMetricsHubModuleFactory: HomeMetricsHubModuleFactory,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val quickViewModuleFactory: QuickViewModuleFactory,
    private val contactFormModuleTypeBuilder: ContactFormModuleTypeBuilder,
    private val listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
    private val listingAttributionHubModuleFactory: ListingAttributionHubModuleFactory,
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val openHouseStateBuilder: OpenHouseStateBuilder,
    private val openHouseHubModuleFactory: OpenHouseHubModuleFactory,
    private val neighborhoodModuleFactory: NeighborhoodModuleFactory,
    private val priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
    private val priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val marketValueStateBuilder: MarketValueStateBuilder,
    private val marketValueModuleFactory: MarketValueModuleFactory,
    private val commuterStateBuilder: CommuterStateBuilder,
    private val commuterModuleFactory: CommuterModuleFactory,
    private val mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
    private val mlsAttributionModuleFactory: MlsAttributionModuleFactory,
    private val refinanceDataChipModuleFactory: RefiDataChipModuleFactory,
    private val climateDataModuleFactory: ClimateDataModuleFactory,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) {
    // Returns the modules in insertion order, so moving a section here moves it in the resulting
    // list. A missing part, or a failed cast, makes that section contribute nothing instead of
    // failing the whole build. Sections using `as? DomainPartResult<DomainPart>` hand non-Success
    // results to their builders too, and the builder decides whether anything appears. Sections
    // using `as? DomainPartResult.Success` skip everything else.
    suspend fun create(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): ModuleListState {
        // Every module added after the leading chip group goes through addWithSpace, and the chip
        // group gets one shared Space. A non-empty result therefore always ends with a Space.
        val hubModules = mutableListOf<HdpModuleType>()

        // data chip module
        ((propertyDomain.domainPartResults[defaultIdentifier<DataChipDomain>()] as? DomainPartResult.Success<DomainPart>)
            ?.domainPart as? DataChipDomain)?.let { dataChipDomain ->
                val mortgageEstimateDomain = (
                    propertyDomain.domainPartResults[defaultIdentifier<BuyAbilityDomain>()] as? DomainPartResult.Success
                        )?.domainPart as? BuyAbilityDomain
                // the chip label is only passed on for eligible properties
                val chipLabel = if (mortgageEstimateDomain?.isPropertyEligible == true) {
                    mortgageEstimateDomain.chipLabel
                } else {
                    // A missing or non-Success BuyAbilityDomain gives a null isPropertyEligible,
                    // which fails the `== true` test and lands here, just as an ineligible
                    // property does.
                    null
                }

                // The data chip is added without its own spacer, so the refinance chip below can
                // sit directly after it. The shared Space is added afterwards if the list is
                // non-empty.
                hubModules.add(
                    DataChipModule(
                        dataChipStateBuilder.create(
                            dataChipDomain,
                            isPreQualifiedAffordability = chipLabel,
                            isGCAffordabilityFGTreatment = false,
                        ),
                    ),
                )
            }

        // Looked up before the refinance block and passed on even when null. A missing
        // personalized payment part does not by itself drop the refinance chip; that decision
        // stays with forSaleRefinanceStateBuilder.
        val personalizedPaymentDomain = (
            propertyDomain.domainPartResults[defaultIdentifier<PersonalizedPaymentDomain>()] as? DomainPartResult.Success
                )?.domainPart as? PersonalizedPaymentDomain

        // Refi data chip
        ((propertyDomain.domainPartResults[defaultIdentifier<RefiEstimateDomain>()] as? DomainPartResult.Success)
            ?.domainPart as? RefiEstimateDomain)?.let { refiEstimateDomain ->
                forSaleRefinanceStateBuilder.create(
                    refiEstimateDomain,
                    personalizedPaymentDomain,
                )
                    ?.let { dataChipState -> hubModules.add(refinanceDataChipModuleFactory.create(dataChipState)) }
            }

        // Only the two chip modules can be in the list at this point, so this adds one Space after
        // the chip group. Both chips present gives [DataChip, RefiChip, Space]. With no chips,
        // nothing is added, and the list starts directly with the quick view or the next section.
        if (hubModules.isNotEmpty()) {
            // This is the only spacer not added through addWithSpace.
            hubModules.add(Space())
        }

        // at a glance
        val atAGlanceState =
            (propertyDomain.domainPartResults[defaultIdentifier<AtAGlanceDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
                atAGlanceStateBuilder.build(domainResult)
            }
        // fact and features
        val factsAndFeaturesState =
            (propertyDomain.domainPartResults[defaultIdentifier<FactsAndFeaturesDomain>()] as? DomainPartResult<DomainPart>)?.let { domainPartResult ->
                factsAndFeaturesStateBuilder.build(domainPartResult)
            }
        // Quick view needs the at-a-glance state and is skipped when that state is null. The facts
        // and features state may still be null and is passed into QuickViewState as is.
        atAGlanceState?.let { state ->
            addWithSpace(
                quickViewModuleFactory.create(QuickViewState(state, factsAndFeaturesState), propertyDomain, homeMapItem),
                hubModules,
            )
        }

        // description
        addWithSpace(
            (propertyDomain.domainPartResults[defaultIdentifier<DescriptionHubDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
                val userTagsDomain = (propertyDomain.domainPartResults[defaultIdentifier<UserTagsDomain>()] as? DomainPartResult.Success)?.domainPart as? UserTagsDomain
                // Tags are null when the user tags part is missing or not a Success result. The
                // description still builds then, with the favorite flag taken straight from
                // propertyDomain.
                descriptionHubStateBuilder.build(domainResult, userTagsDomain?.tags, propertyDomain.isFavorite)
            }?.let { descriptionHubModuleState -> descriptionHubModuleFactory.create(descriptionHubModuleState) },
            hubModules,
        )

        // home metrics
        addWithSpace(
            (propertyDomain.domainPartResults[defaultIdentifier<HomeMetricsDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
                homeMetricsStateBuilder.build(domainResult)?.let { state -> homeMetricsHubModuleFactory.create(state) }
            },
            hubModules,
        )

        // my agent tour form entry point
        addWithSpace(contactFormModuleTypeBuilder.buildMyAgentTourFormModule(propertyDomain).hubify(), hubModules)

        // request tour

        addWithSpace(
            contactFormModuleTypeBuilder.buildTourFormModule(
                propertyDomain,
                homeMapItem,
                placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
            ).hubify(),
            hubModules,
        )

        // listing attribution
        (propertyDomain.domainPartResults[defaultIdentifier<ListingAttributionDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
            listingAttributionHubStateBuilder.build(domainResult)
        }?.let { moduleState -> listingAttributionHubModuleFactory.create(moduleState) }.let { moduleState ->
            addWithSpace(moduleState, hubModules)
        }

        // open houses
        (propertyDomain.domainPartResults[defaultIdentifier<OpenHouseDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
            openHouseStateBuilder.build(domainResult)
        }?.let { openHouseState ->
            openHouseHubModuleFactory.create(openHouseState)
        }?.let { openHousesModuleState ->
            addWithSpace(openHousesModuleState, hubModules)
        }

        // affordability
        (propertyDomain.domainPartResults[defaultIdentifier<AffordabilityDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
            affordabilityStateBuilder.build(domainResult)
        }?.let { affordabilityState ->
            affordabilityModuleFactory.create(affordabilityState)
        }.let { affordabilityModuleState ->
            addWithSpace(affordabilityModuleState, hubModules)
        }

        // market value
        (propertyDomain.domainPartResults[defaultIdentifier<MarketValueDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
            marketValueStateBuilder.build(domainResult)
        }?.let { marketValueState ->
            marketValueModuleFactory.create(marketValueState, propertyDomain, homeMapItem)
        }.let { marketValueModuleState ->
            addWithSpace(marketValueModuleState, hubModules)
        }

        // price and tax history
        (propertyDomain.domainPartResults[defaultIdentifier<PriceAndTaxHistoryHubDomain>()] as? DomainPartResult<DomainPart>)?.let {
            // A null state from the builder stops the chain, so no factory call and no spacer
            // happen for this section.
            priceAndTaxHistoryStateBuilder.build(it)
        }?.let { priceAndTaxHistoryState ->
            priceAndTaxHistoryModuleFactory.create(
                priceAndTaxHistoryState,
                propertyDomain,
                homeMapItem,
            )
        }?.let { priceAndTaxHistoryModule ->
            addWithSpace(priceAndTaxHistoryModule, hubModules)
        }

        // climate data
        (propertyDomain.domainPartResults[defaultIdentifier<ClimateDataDomain>()] as? DomainPartResult<DomainPart>)?.let {
            // Climate data has no separate state builder; the factory takes the raw result and may
            // return null, which skips the section. This section is added regardless of the
            // experiment flag read in the neighborhood section.
            climateDataModuleFactory.create(it)
        }?.let { climateDataModule ->
            addWithSpace(climateDataModule, hubModules)
        }

        // commuter
        (propertyDomain.domainPartResults[defaultIdentifier<CommuterDomain>()] as? DomainPartResult<DomainPart>)?.let { commuterDomain ->
            commuterStateBuilder.build(commuterDomain)
        }?.let { commuterModuleState ->
            commuterModuleFactory.create(commuterModuleState).hubify(commuterModuleState)
        }?.let { commuterModule ->
            addWithSpace(commuterModule, hubModules)
        }

        // neighborhood
        addWithSpace(
            (propertyDomain.domainPartResults[defaultIdentifier<NeighborhoodDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
                val homesCarouselDomain = (propertyDomain.domainPartResults["nearbyHomes"] as? DomainPartResult.Success)?.domainPart as? HomeCarouselDomain
                // The experiment is checked per call, using the hdpVariant of this property, so
                // two properties can differ within one session.
                val addClimateDataToNeighborHoodHdpFG =
                    forSaleHdpExperiments.isClimateDataHubEnabled(hdpVariant = propertyDomain.hdpVariant)
                // Nearby homes are read with the literal key "nearbyHomes" rather than
                // defaultIdentifier, and only from a Success result. homesCarouselDomain is null
                // otherwise, and the builder receives that null. A null neighborhood state skips
                // the factory call, and addWithSpace then drops the null module.
                neighborhoodStateBuilder.build(domainResult, homesCarouselDomain, addClimateDataToNeighborHoodHdpFG)
                    ?.let { neighborhoodState ->
                        neighborhoodModuleFactory.create(neighborhoodState, propertyDomain, homeMapItem)
                    }
            },
            hubModules,
        )

        // my agent contact form entry point
        addWithSpace(contactFormModuleTypeBuilder.buildMyAgentContactAgentFormModule(propertyDomain).hubify(), hubModules)

        // request info
        addWithSpace(
            contactFormModuleTypeBuilder.buildContactFormModule(
                propertyDomain,
                homeMapItem,
                placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
            ).hubifyWithOtherModules(
                ReadyToTalkModule(
                    placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
                ),
            ),
            hubModules,
        )

        // nearby
        addCollectionsStateModule(propertyDomain, hubModules)

        // mls attribution
        (propertyDomain.domainPartResults[defaultIdentifier<ListingAttributionDomain>()] as? DomainPartResult<DomainPart>)?.let { domainResult ->
            mlsAttributionHubStateBuilder.build(domainResult)
        }?.let { mlsAttributionState ->
            mlsAttributionModuleFactory.create(mlsAttributionState)
        }.let { mlsAttributionModule ->
            addWithSpace(mlsAttributionModule, hubModules)
        }

        // The list is handed over as built. Sections that produced nothing leave no gaps and no
        // stray spacers, because skipped modules never reach the list.
        return ModuleListState(hubModules)
    }

    // Appends the nearby-collections modules at the position of its call inside create. The part
    // is used only when it is a Success result. Each state returned by collectionsStateBuilder
    // becomes one module with its own Space, in the order returned. For example, two states add
    // [Module, Space, Module, Space], and an empty list adds nothing.
    private fun addCollectionsStateModule(propertyDomain: PropertyDomain, hubModules: MutableList<HdpModuleType>) {
        ((propertyDomain.domainPartResults[defaultIdentifier<CollectionsDomain>()] as? DomainPartResult.Success)
            ?.domainPart as? CollectionsDomain)?.let { collectionsDomain ->
                collectionsStateBuilder.build(collectionsDomain).forEach { collectionsModaleState ->
                    addWithSpace(nearbyPropertiesHdpModuleFactory.create(collectionsModaleState), hubModules)
                }
            }
    }

    // adds the module followed by a spacer; null modules are skipped
    private fun addWithSpace(
        module: HdpModuleType?,
        moduleList: MutableList<HdpModuleType>,
    ) {
        // This null check lets callers pass the result of a `?.let` chain directly. Sections whose
        // last step is a plain `.let` also end up here with null and are skipped.
        module?.let {
            // Appends to the caller's list, so the call order across create fixes the module
            // order.
            moduleList.add(module)
            // Each added module gets its own trailing Space. Removing this would merge adjacent
            // sections, while the leading chip group keeps its own shared spacer.
            moduleList.add(Space())
        }
    }
}
