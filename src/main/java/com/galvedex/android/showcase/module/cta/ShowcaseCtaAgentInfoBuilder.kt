/*
 * Declares how CTA buttons and optional agent data are combined into one ShowcaseCtaAgentInfo.
 */
package com.galvedex.android.showcase.module.cta

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.showcase.domain.AgentInfo

interface ShowcaseCtaAgentInfoBuilder {
    fun create(ctaButtons: List<CtaButton>, agentInfo: AgentInfo?): ShowcaseCtaAgentInfo
}
