/*
 * Builds agent card data from the CTA buttons and the agent record. The title comes only from a
 * message-contact button, and every name and image field comes only from the agent.
 */
package com.galvedex.android.showcase.module.cta.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.showcase.domain.AgentInfo
import com.galvedex.android.showcase.module.cta.ShowcaseCtaAgentInfo
import com.galvedex.android.showcase.module.cta.ShowcaseCtaAgentInfoBuilder
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ShowcaseCtaAgentInfoBuilderImpl @Inject constructor() :
    ShowcaseCtaAgentInfoBuilder {

    override fun create(
        ctaButtons: List<CtaButton>,
        agentInfo: AgentInfo?,
    ): ShowcaseCtaAgentInfo {
        // Only the first MessageContactButton counts and other button types are ignored. If no
        // such button exists, the title becomes an empty string.
        val ctaMcButton = ctaButtons.filterIsInstance<CtaButton.MessageContactButton>().firstOrNull()
        return ShowcaseCtaAgentInfo(
            title = ctaMcButton?.title.orEmpty(),
            agentName = agentInfo?.getFirstOrLastName(),
            agentFirstAndLastName = agentInfo?.getFirstAndLastName(),
            agentImageUrl = agentInfo?.agentImageUrl
        )
    }
}
