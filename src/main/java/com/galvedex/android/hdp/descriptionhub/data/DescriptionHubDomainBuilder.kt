package com.galvedex.android.hdp.descriptionhub.data

import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionHubFragment

/** Builds a home's description hub part for the details pages that show it; the for-sale hub and spoke page asks for none yet. */
interface DescriptionHubDomainBuilder {
    fun convertToDomain(fragment: HdpDescriptionHubFragment?): DescriptionHubDomain?
}
