/*
 * Declares the mapping from the at-a-glance GraphQL fragment to AtAGlanceDomain.
 */
package com.galvedex.android.hdp.ataglance.data

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment

interface AtAGlanceDomainBuilder {
    fun convertToDomain(hdpAtAGlanceModuleFragment: HdpAtAGlanceModuleFragment): AtAGlanceDomain
}
