/*
 * Contract that turns the description module fragment into a details page's description part.
 */
package com.galvedex.android.hdp.description.data.builder

import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment

interface DescriptionDomainBuilder {
    fun convertToDomain(hdpDescriptionModuleFragment: HdpDescriptionModuleFragment): DescriptionDomain
}
