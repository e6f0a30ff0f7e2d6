/*
 * Declares how building query results become a PropertyDomain, with one conversion overload per
 * query type and a call that applies a favorite flag.
 */
package com.galvedex.android.bdp.domainbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.webservices.queries.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery

interface BdpPropertyDomainBuilder {
    /**
     * The below-the-fold overload may return null, while the BuildingInfoQuery overload declared
     * after it always returns a PropertyDomain.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingBelowTheFoldQuery.Building,
        viewerData: BuildingBelowTheFoldQuery.Viewer?
    ): PropertyDomain?

    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery.Building,
        viewerData: com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery.Viewer?
    ): PropertyDomain

    /**
     * Both input and result are nullable, so callers must handle a null domain coming back.
     */
    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean
    ): PropertyDomain?
}
