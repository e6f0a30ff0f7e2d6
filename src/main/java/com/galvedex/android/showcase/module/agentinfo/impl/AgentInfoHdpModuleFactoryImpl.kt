/*
 * Builds the HDP agent info module for a property only when the agent profile feature is on. It
 * reads the showcase features domain part from the property's domain results and treats Loading,
 * Error or a missing entry as no domain. It then checks AGENT_PROFILE, asks AgentInfoStateBuilder
 * for a state and wraps that state in HdpAgentInfoModule.
 */
package com.galvedex.android.showcase.module.agentinfo.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.agentinfo.AgentInfoHdpModuleFactory
import com.galvedex.android.showcase.module.agentinfo.impl.statebuilder.AgentInfoStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.isEnabled
import javax.inject.Inject

/**
 * Anvil binds this class as the AgentInfoHdpModuleFactory for AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class AgentInfoHdpModuleFactoryImpl @Inject constructor(
    private val agentInfoStateBuilder: AgentInfoStateBuilder,
) : AgentInfoHdpModuleFactory {

    /**
     * Create an [HdpModuleType]
     */
    override suspend fun create(
        propertyDomain: PropertyDomain,
    ): HdpModuleType? {
        // the features domain is only usable once it has loaded successfully
        val showcaseFeaturesDomain = when (
            val result = propertyDomain.domainPartResults[ShowcaseFeaturesDomain::class.defaultIdentifier()]
        ) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseFeaturesDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // isEnabled takes the nullable domain, so a features domain that is unloaded or absent
        // still reaches this check.
        val isAgentProfileEnabled = showcaseFeaturesDomain.isEnabled(ShowcaseFeature.AGENT_PROFILE)

        if (isAgentProfileEnabled) {
            // If the builder returns null, let is skipped and create returns null.
            return agentInfoStateBuilder.create(propertyDomain)?.let(::HdpAgentInfoModule)
        }

        // The feature is off, so no module is built.
        return null
    }
}
