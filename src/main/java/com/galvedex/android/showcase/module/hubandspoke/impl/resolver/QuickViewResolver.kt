/*
 * Assembles a quick-view module from a PropertyDomain by combining an at-a-glance state, an
 * optional facts-and-features state and a home map item, then delegating creation to
 * QuickViewModuleFactory. The home map item and the at-a-glance state are required, and the
 * resolver returns null without either. The facts-and-features state may be absent, and the module
 * is still built without it.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.showcase.module.ataglance.ShowcaseAtAGlanceStateBuilder

/**
 * A resolver that wraps QuickViewModuleFactory for the hub and spoke architecture.
 */
@ContributesMultibinding(AppScope::class)
class QuickViewResolver(
    private val showcaseAtAGlanceStateBuilder: ShowcaseAtAGlanceStateBuilder,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val quickViewModuleFactory: QuickViewModuleFactory,
) : HubAndSpokeResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): HdpModuleType? {
        // Checked first, so when it is null the at-a-glance builder is never invoked and the
        // result is null.
        val homeMapItem = getHomeMapItem(propertyDomain) ?: return null
        val atAGlanceState = showcaseAtAGlanceStateBuilder.build(propertyDomain) ?: return null

        // A missing entry under the FactsAndFeaturesDomain default key leaves this null without
        // calling the builder; any present result, including Loading or Error, is passed to build.
        val factsAndFeaturesState =
            (propertyDomain.domainPartResults[defaultIdentifier(FactsAndFeaturesDomain::class)] as? DomainPartResult<FactsAndFeaturesDomain>)
                ?.let { factsAndFeaturesStateBuilder.build(it) }

        return quickViewModuleFactory.create(
            state =
                QuickViewState(
                    atAGlanceState = atAGlanceState,
                    factsAndFeaturesState = factsAndFeaturesState,
                ),
            propertyDomain = propertyDomain,
            homeMapItem = homeMapItem,
        )
    }
}
