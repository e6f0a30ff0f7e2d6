package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The showcase part of a home's details: the listing agent who showcases it.
 */
data class ShowcaseDomain(
    val agentInfo: AgentInfo? = null,
) : DomainPart
