package com.galvedex.android.hdp.descriptionhub.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The home's description for the description hub of the hub-and-spoke page. */
data class DescriptionHubDomain(val description: String?) : DomainPart
