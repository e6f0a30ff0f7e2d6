/*
 * Wraps the fragment's description text in a DescriptionDomain unchanged; a null description stays
 * null, and nothing is trimmed or checked for blanks.
 */
package com.galvedex.android.hdp.description.data.builder

import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import javax.inject.Inject

class DescriptionDomainBuilderImpl @Inject constructor() : DescriptionDomainBuilder {
    override fun convertToDomain(hdpDescriptionModuleFragment: HdpDescriptionModuleFragment) =
        DescriptionDomain(hdpDescriptionModuleFragment.description)
}
