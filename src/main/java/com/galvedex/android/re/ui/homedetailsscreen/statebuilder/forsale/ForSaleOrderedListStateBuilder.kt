/*
 * Assembles the for-sale page's module list in a fixed order, reading domain part results keyed by
 * each domain's default identifier. The first four parts count only when their result is a success
 * holding the expected domain type. The open house and facts and features results go to their
 * state builders as they are, and a module is added only when the builder returns a state. Each
 * built module is followed by a spacer through addWithSpace, so a list with n modules has 2n
 * entries and ends in a spacer.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactory
import com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.ForSaleHomeMetricsModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseHdpModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.re.ui.compose.hdp.modules.DataChipModule
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the flat (not hub-and-spoke) module list of a for-sale home, the `ForSaleHDP` variant's
 * page: the data chip, then insights, description, home metrics, open houses and facts and
 * features, each followed by a space. A part that is missing or failed leaves its module out.
 */
class ForSaleOrderedListStateBuilder(
    private val dataChipStateBuilder: ForSaleDataChipStateBuilder,
    private val openHouseStateBuilder: OpenHouseStateBuilder,
    private val openHouseHdpModuleFactory: OpenHouseHdpModuleFactory,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val factsAndFeaturesHdpModuleFactory: FactsAndFeaturesHdpModuleFactory,
    private val homeInsightsHdpModuleFactory: HomeInsightsHdpModuleFactory,
    private val homeMetricsHdpModuleFactory: ForSaleHomeMetricsModuleFactory,
    private val propertyDescriptionStateBuilder: PropertyDescriptionStateBuilder,
    private val propertyDescriptionModuleFactory: PropertyDescriptionModuleFactory,
) {
    /**
     * homeMapItem is not read here; the result depends on propertyDomain alone.
     */
    fun create(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem?): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()
        val results = propertyDomain.domainPartResults

        (successPart(results[defaultIdentifier<DataChipDomain>()]) as? DataChipDomain)?.let { dataChipDomain ->
            modules.addWithSpace(DataChipModule(dataChipStateBuilder.create(dataChipDomain, null, false)))
        }
        (successPart(results[defaultIdentifier<HomeInsightsDomain>()]) as? HomeInsightsDomain)
            ?.takeIf { it.phrases.isNotEmpty() }
            ?.let { modules.addWithSpace(homeInsightsHdpModuleFactory.create(HomeInsightsModuleState(it.phrases))) }
        (successPart(results[defaultIdentifier<DescriptionDomain>()]) as? DescriptionDomain)
            ?.let { propertyDescriptionStateBuilder.create(it.description) }
            ?.let { modules.addWithSpace(propertyDescriptionModuleFactory.create(it)) }
        (successPart(results[defaultIdentifier<HomeMetricsDomain>()]) as? HomeMetricsDomain)
            ?.let { modules.addWithSpace(homeMetricsHdpModuleFactory.create(propertyDomain, it)) }
        // Here the raw result goes to the open house state builder without the success check used
        // above; a null state leaves out both the module and its spacer.
        results[defaultIdentifier<OpenHouseDomain>()]
            ?.let { openHouseStateBuilder.build(it) }
            ?.let { modules.addWithSpace(openHouseHdpModuleFactory.create(it)) }
        // As with open houses, the facts and features result goes to its builder unchecked, and
        // only a non-null state adds a module.
        results[defaultIdentifier<FactsAndFeaturesDomain>()]
            ?.let { factsAndFeaturesStateBuilder.build(it) }
            ?.let { modules.addWithSpace(factsAndFeaturesHdpModuleFactory.create(it)) }

        // Modules appear in the order of the blocks above, so reordering the blocks reorders the
        // page.
        return ModuleListState(modules)
    }

    /**
     * A missing key and a non-success result both give null, so callers can chain with safe calls.
     */
    private fun successPart(result: DomainPartResult<DomainPart>?): DomainPart? =
        (result as? DomainPartResult.Success)?.domainPart

    /**
     * A null module adds nothing, not even the spacer, so two spacers never sit next to each other
     * and the list never starts with one.
     */
    private fun MutableList<HdpModuleType>.addWithSpace(module: HdpModuleType?) {
        module?.let {
            add(it)
            add(Space())
        }
    }
}
