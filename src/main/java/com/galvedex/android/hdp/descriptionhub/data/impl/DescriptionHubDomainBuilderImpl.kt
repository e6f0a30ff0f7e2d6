package com.galvedex.android.hdp.descriptionhub.data.impl

import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionHubFragment

/** The description hub part: the home's description, when the answer has the fragment. */
class DescriptionHubDomainBuilderImpl : DescriptionHubDomainBuilder {
    override fun convertToDomain(fragment: HdpDescriptionHubFragment?): DescriptionHubDomain? =
        fragment?.let { DescriptionHubDomain(it.description) }
}
