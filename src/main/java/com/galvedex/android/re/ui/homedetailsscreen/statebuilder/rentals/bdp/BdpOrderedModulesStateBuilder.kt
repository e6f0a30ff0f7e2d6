/*
 * Assembles the ordered list of page modules for a building detail screen from a PropertyDomain,
 * whose domainPartResults map holds one result per domain type. The public suspend build calls a
 * fixed sequence of private add helpers. Each helper looks up its domain parts by
 * defaultIdentifier and usually keeps only DomainPartResult.Success values of the expected type.
 * It turns them into UI state with an injected state builder and wraps that state with the paired
 * module factory. Helpers append directly to the one mutable list that build owns, so the order of
 * calls in build is the order of modules on screen, and most helpers follow their module with a
 * Space spacer.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursModuleFactory
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursStateBuilder
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionModuleFactory
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionStateBuilder
import com.galvedex.android.bdp.studenthousing.ui.BdpStudentHousingBannerModuleFactory
import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactory
import com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerStateBuilder
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.BdpKeyFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesModuleFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.modules.HdpLoadingIndicatorModule
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder
import com.galvedex.android.rentalhdp.listingattribution.ui.BdpListingAttributionHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesStateBuilder

/**
 * Holds no mutable state of its own; every collaborator is a state builder or module factory
 * injected through the constructor, mostly as a builder and factory pair for one module kind.
 */
@Suppress("TooManyFunctions")
internal class BdpOrderedModulesStateBuilder(
    private val bdpDataChipStateBuilder: BdpDataChipStateBuilder,
    private val bdpDataChipModuleFactory: BdpDataChipModuleFactory,
    private val specialOffersStateBuilder: SpecialOffersStateBuilder,
    private val specialOffersHdpModuleTypeFactory: SpecialOffersHdpModuleTypeFactory,
    private val webViewModuleStateBuilder: BdpWebViewModuleStateBuilder,
    private val buildingExpirationBannerStateBuilder: BuildingExpirationBannerStateBuilder,
    private val buildingExpirationBannerModuleFactory: BuildingExpirationBannerModuleFactory,
    private val housingConnectorStateBuilder: HousingConnectorStateBuilder,
    private val housingConnectorModuleFactory: HousingConnectorModuleFactory,
    private val propertyDescriptionStateBuilder: PropertyDescriptionStateBuilder,
    private val propertyDescriptionModuleFactory: PropertyDescriptionModuleFactory,
    private val buildingOfficeHoursStateBuilder: BuildingOfficeHoursStateBuilder,
    private val buildingOfficeHoursModuleFactory: BuildingOfficeHoursModuleFactory,
    private val landlordPreferencesStateBuilder: LandlordPreferencesStateBuilder,
    private val landlordPreferencesHdpModuleTypeFactory: LandlordPreferencesHdpModuleTypeFactory,
    private val keyFeaturesModuleFactory: KeyFeaturesModuleFactory,
    private val keyFeaturesStateBuilder: BdpKeyFeaturesStateBuilder,
    private val factsAndFeaturesStateBuilder: RentalFactsAndFeaturesStateBuilder,
    private val factsAndFeaturesHdpModuleFactory: FactsAndFeaturesHdpModuleFactory,
    private val listingAttributionStateBuilder: RentalListingAttributionStateBuilder,
    private val listingAttributionHdpModuleFactory: BdpListingAttributionHdpModuleTypeFactory,
    private val homeInsightsHdpModuleFactory: HomeInsightsHdpModuleFactory,
    private val bdpPinnacleListingAttributionModuleFactory: BdpPinnacleListingAttributionModuleFactory,
    private val bdpPinnacleListingAttributionStateBuilder: BdpPinnacleListingAttributionStateBuilder,
    private val bdpCostsAndFeesStateBuilder: BdpCostsAndFeesStateBuilder,
    private val bdpCostsAndFeesModuleFactory: BdpCostsAndFeesModuleFactory,
    private val bdpStudentHousingBannerModuleFactory: BdpStudentHousingBannerModuleFactory,
    private val bdpUdpModuleFactory: BdpUdpModuleFactory,
    private val bdpUdpStateBuilder: BdpUdpStateBuilder,
) {

    // Adds the key features module and the facts and features module together, and adds neither
    // when both are empty. Key features count only if their built state has a non-empty
    // featureList, and facts and features only if the domain has non-empty groups.
    private fun addFactsAndFeatureModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val factsAndFeaturesDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(FactsAndFeaturesDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? FactsAndFeaturesDomain

        val keyFeatures = (
            propertyDomain.domainPartResults[defaultIdentifier(BdpKeyFeaturesDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BdpKeyFeaturesDomain
        // The key features state is built before any check so its featureList can decide
        // visibility; a missing or failed key features part gives null here.
        val keyFeaturesState = keyFeatures?.let { keyFeaturesStateBuilder.build(it) }
        val hasKeyFeatures = keyFeaturesState?.featureList?.isNotEmpty() == true
        val hasFactsAndFeatures = factsAndFeaturesDomain?.groups?.isNotEmpty() == true

        if (hasKeyFeatures || hasFactsAndFeatures) {
            // Once either side has content, a non-null key features state is added even if its own
            // featureList is empty. So with empty key features and two fact groups, both modules
            // still appear, key features first.
            keyFeaturesState?.let {
                modules.add(keyFeaturesModuleFactory.create(it))
            }

            if (hasFactsAndFeatures) {
                // The raw DomainPartResult, not the unwrapped domain, goes to the facts and
                // features state builder; hasFactsAndFeatures already proved it is a Success
                // holding non-empty groups.
                propertyDomain.domainPartResults[defaultIdentifier(FactsAndFeaturesDomain::class)]?.let {
                    modules.add(factsAndFeaturesHdpModuleFactory.create(factsAndFeaturesStateBuilder.build(it)))
                }
            }
        }
    }

    // Also places the expiration banner, which comes from BuildingExpirationBannerDomain. The
    // housing connector comes only from the housing connector flag on BuildingDomain plus a
    // HousingConnectorDomain.
    private fun addHousingConnectorModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val expirationBannerDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(BuildingExpirationBannerDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BuildingExpirationBannerDomain

        if (expirationBannerDomain != null) {
            val expirationBannerState = buildingExpirationBannerStateBuilder.build(expirationBannerDomain)
            // listOfNotNull drops a null banner state but keeps the Space, so a present domain
            // whose builder returns null still adds a lone spacer.
            modules.addAll(
                listOfNotNull(
                    Space(),
                    expirationBannerState?.let { buildingExpirationBannerModuleFactory.create(it) }
                )
            )
        }

        val connectorDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(BuildingDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BuildingDomain

        // The housing connector module needs both the flag on BuildingDomain and a successful
        // HousingConnectorDomain; if either is missing, nothing is added and no spacer is left
        // behind. Here the Space goes before the module, unlike in most other helpers.
        if (connectorDomain?.isHousingConnectorExperience == true) {
            val housingConnectorDomain = (
                propertyDomain.domainPartResults[defaultIdentifier(HousingConnectorDomain::class)]
                    as? DomainPartResult.Success
                )
                ?.domainPart as? HousingConnectorDomain

            if (housingConnectorDomain != null) {
                modules.addAll(
                    listOf(
                        Space(),
                        housingConnectorModuleFactory.create(housingConnectorStateBuilder.build(housingConnectorDomain))
                    )
                )
            }
        }
    }

    // Emits the overview section headed by home insights, then the description, office hours,
    // landlord preferences and listing attribution, each only when its data is present.
    private fun addOverviewModule(
        modules: MutableList<HdpModuleType>,
        propertyDomain: PropertyDomain
    ) {
        val descriptionDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(DescriptionDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? DescriptionDomain

        val description = descriptionDomain?.description

        val preferencesDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(LandlordPreferencesDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? LandlordPreferencesDomain

        val officeHoursDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(BdpOfficeHoursDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BdpOfficeHoursDomain

        // True only when office hours are null or empty and there is no description and no
        // landlord preferences. A missing office hours domain counts as empty, because the safe
        // call yields null and isNullOrEmpty is true for null.
        val noOfficeHourInfo = officeHoursDomain?.officeHours.isNullOrEmpty() &&
            description == null &&
            preferencesDomain == null

        val buildingDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(BdpPinnacleListingAttributionDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BdpPinnacleListingAttributionDomain

        // The section is shown when any overview content exists or a pinnacle attribution part is
        // present. For example, with only a description, noOfficeHourInfo is false, so the list
        // gets Space, home insights with no phrases, Space, description, Space.
        if (!noOfficeHourInfo || buildingDomain != null) {
            val homeInsightsDomain = (
                propertyDomain.domainPartResults[defaultIdentifier(HomeInsightsDomain::class)]
                    as? DomainPartResult.Success
                )
                ?.domainPart as? HomeInsightsDomain

            // Missing home insights fall back to an empty phrase list, so the header module with
            // the overview title is still added whenever the section is shown.
            val homeInsightsPhrases = homeInsightsDomain?.phrases ?: listOf()
            val homeInsightsModuleState = HomeInsightsModuleState(
                homeInsights = homeInsightsPhrases,
                showHeader = true,
                headerId = R.string.bdp_overview
            )
            modules.add(Space())
            modules.add(homeInsightsHdpModuleFactory.create(homeInsightsModuleState))
            modules.add(Space())
            // Each optional card adds its own trailing Space only when the card itself is added,
            // so absent cards leave no extra gaps.
            description?.let { propertyDescriptionStateBuilder.create(it) }?.let {
                modules.add(
                    propertyDescriptionModuleFactory.create(
                        it
                    )
                )
                modules.add(Space())
            }
            // we only have officeHours card when no buildingDomain
            if (buildingDomain == null && officeHoursDomain != null) {
                // The card is added even with an empty officeHours list when a description or
                // preferences made the section visible, and it gets no trailing Space of its own.
                modules.add(buildingOfficeHoursModuleFactory.create(buildingOfficeHoursStateBuilder.build(officeHoursDomain)))
            }
            preferencesDomain?.let { landlordPreferencesStateBuilder.build(it) }?.let {
                modules.add(
                    landlordPreferencesHdpModuleTypeFactory.create(
                        it
                    )
                )
                modules.add(Space())
            }
            // The pinnacle attribution module takes the place of the rental listing attribution,
            // so at most one attribution module is added; the pinnacle one gets no trailing Space.
            if (buildingDomain != null) {
                modules.add(
                    bdpPinnacleListingAttributionModuleFactory.create(
                        bdpPinnacleListingAttributionStateBuilder.build(buildingDomain)
                    )
                )
            } else {
                // Looked up only in this branch, so a rental listing attribution part is ignored
                // whenever a pinnacle attribution part exists.
                val listingAttributionDomain = (
                    propertyDomain.domainPartResults[defaultIdentifier(RentalListingAttributionDomain::class)]
                        as? DomainPartResult.Success
                    )
                    ?.domainPart as? RentalListingAttributionDomain
                listingAttributionDomain?.let {
                    modules.add(
                        listingAttributionHdpModuleFactory.create(
                            listingAttributionStateBuilder.build(it)
                        )
                    )
                    modules.add(Space())
                }
            }
        }
    }

    // Adds special offers followed by a Space when the collection part loaded; the built state is
    // used as is, with no emptiness check here.
    private fun addSpecialOfferModule(
        modules: MutableList<HdpModuleType>,
        propertyDomain: PropertyDomain
    ) {
        // Special offer
        val specialOffersDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(SpecialOffersCollectionDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? SpecialOffersCollectionDomain
        specialOffersDomain?.let {
            modules.addAll(
                listOf(
                    specialOffersHdpModuleTypeFactory.create(
                        specialOffersStateBuilder.build(it)
                    ),
                    Space()
                )
            )
        }
    }

    // Adds the student housing banner only when the building part is a Success flagged as student
    // housing; the factory takes Unit since the banner carries no data.
    private fun addStudentHousingBannerModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val bdpDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(BuildingDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BuildingDomain
        if (bdpDomain?.isStudentHousing == true) {
            modules.addAll(
                listOf(
                    bdpStudentHousingBannerModuleFactory.create(Unit),
                    Space()
                )
            )
        }
    }

    // Builds the unit picker from the building, unit info and optional costs and fees parts. Each
    // return exits before touching the list, so the helper adds either the module with its Space
    // or nothing.
    @Suppress("ReturnCount")
    private suspend fun addUnitPickerModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        // The building part is required, because its housing connector and wait list flags feed
        // the unit state.
        val bdpDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(BuildingDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BuildingDomain ?: return

        // Costs and fees are optional here; a missing or failed part passes null to the state
        // builder.
        val costFeeDomain = (
            propertyDomain.domainPartResults[defaultIdentifier(BdpCostsAndFeesDomain::class)]
                as? DomainPartResult.Success
            )
            ?.domainPart as? BdpCostsAndFeesDomain

        // Unlike most lookups, any result for unit info is accepted, not only a Success. It is
        // passed whole to the state builder, which returns null to skip the module.
        val unitInfoResult = propertyDomain.domainPartResults[defaultIdentifier(BuildingUnitInfoDomain::class)]
            ?: return
        // The cast is unchecked because the map is keyed by identifier rather than by type; it
        // depends on the unit info key holding a BuildingUnitInfoDomain result.
        val bdpUdpState = bdpUdpStateBuilder.build(
            domainPartResult = @Suppress("UNCHECKED_CAST") (unitInfoResult as DomainPartResult<BuildingUnitInfoDomain>),
            costsAndFeesDomain = costFeeDomain,
            isHousingConnector = bdpDomain.isHousingConnectorExperience,
            isWaitListed = bdpDomain.isWaitListed
        ) ?: return
        val bdpUdpModule = bdpUdpModuleFactory.create(bdpUdpState)
        modules.addAll(
            listOf(
                bdpUdpModule,
                Space()
            )
        )
    }

    // Returns a ModuleListState in a fixed order: data chip, Space, cost summary, special offers,
    // student housing banner, unit picker, expiration banner and housing connector, overview, key
    // features and facts, web view, loading indicator.
    suspend fun build(propertyDomain: PropertyDomain): ModuleListState {
        // buildList is inline, so the suspending helpers can be called inside its lambda; the
        // receiver is the MutableList passed to each helper.
        val modules = buildList<HdpModuleType> {
            // data chip
            val bdpDataChipDomain = (
                propertyDomain.domainPartResults[defaultIdentifier(BuildingDataChipDomain::class)]
                    as? DomainPartResult.Success
                )?.domainPart as? BuildingDataChipDomain
            if (bdpDataChipDomain != null) {
                add(bdpDataChipModuleFactory.create(bdpDataChipStateBuilder.build(bdpDataChipDomain)))
            }
            // The Space is added whether or not the data chip was, so the list is never empty.
            add(Space())

            addUnitCostSummaryModule(this, propertyDomain)

            addSpecialOfferModule(this, propertyDomain)

            addStudentHousingBannerModule(this, propertyDomain)

            addUnitPickerModule(this, propertyDomain)

            addHousingConnectorModule(this, propertyDomain)

            addOverviewModule(this, propertyDomain)

            // facts and feature
            addFactsAndFeatureModule(this, propertyDomain)

            // add webview module
            val buildingDomain = (
                propertyDomain.domainPartResults[defaultIdentifier(BuildingDomain::class)]
                    as? DomainPartResult.Success
                )
                ?.domainPart as? BuildingDomain
            // The web view module is added for any successful building part, with no spacer, after
            // all content modules.
            buildingDomain?.let {
                add(
                    WebViewModule(
                        webViewModuleStateBuilder.build(
                            it
                        )
                    )
                )
            }
            // add loading module
            val loadingDomain = (
                propertyDomain.domainPartResults[defaultIdentifier(HdpIsLoadingDomain::class)]
                    as? DomainPartResult.Success
                )?.domainPart as? HdpIsLoadingDomain
            // The loading indicator goes last, so it sits below whatever modules were already
            // built from the parts present.
            if (loadingDomain?.isLoading == true) {
                add(HdpLoadingIndicatorModule())
            }
        }

        return ModuleListState(modules)
    }

    // Adds the cost summary and a Space only when the costs and fees part exists and both the
    // state builder and the factory return non-null; any null ends the helper with the list
    // untouched.
    private suspend fun addUnitCostSummaryModule(
        modules: MutableList<HdpModuleType>,
        propertyDomain: PropertyDomain,
    ) {
        // As with unit info, the whole result is passed on rather than only a Success, so the
        // state builder decides how failed or pending costs and fees are handled.
        val domainResult = propertyDomain.domainPartResults[defaultIdentifier(BdpCostsAndFeesDomain::class)]
            ?: return
        val costsAndFeesState = bdpCostsAndFeesStateBuilder.build(domainResult) ?: return
        val costAndFeeModule = bdpCostsAndFeesModuleFactory.create(costsAndFeesState) ?: return
        modules.addAll(listOf(costAndFeeModule, Space()))
    }
}
