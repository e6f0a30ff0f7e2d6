/*
 * Builds the data-chip module by first deriving chip state from the property, then pairing that
 * state with the deep-link retriever inside a new ShowcaseDataChipModule.
 */
package com.galvedex.android.showcase.module.datachip.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.utils.HdpDeepLinkUriRetriever
import com.galvedex.android.showcase.module.datachip.ShowcaseDataChipModuleFactory
import com.galvedex.android.showcase.module.datachip.impl.state.builder.ShowcaseDataChipStateBuilder
import javax.inject.Inject

/**
 * Anvil binds this class as the ShowcaseDataChipModuleFactory in the AppScope graph, so callers
 * inject the interface.
 */
@ContributesBinding(AppScope::class)
class ShowcaseDataChipModuleFactoryImpl @Inject constructor(
    private val showcaseDataChipStateBuilder: ShowcaseDataChipStateBuilder,
    private val hdpDeepLinkUriRetriever: HdpDeepLinkUriRetriever
) : ShowcaseDataChipModuleFactory {
    override suspend fun create(propertyDomain: PropertyDomain): HdpModuleType {
        // Each call builds new state and a new module, and nothing is cached between properties.
        return ShowcaseDataChipModule(
            showcaseDataChipStateBuilder.create(propertyDomain),
            hdpDeepLinkUriRetriever)
    }
}
