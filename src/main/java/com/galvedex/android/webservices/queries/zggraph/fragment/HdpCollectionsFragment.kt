/*
 * Holds a list of modules in which the list itself and each entry may be null. Each Module pairs
 * its __typename and contentType with an optional OnCollection, and each PropertyDetail combines
 * two other fragment types that are always present.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.ModulePlacement

@StabilityInferred(parameters = 0)
data class HdpCollectionsFragment(
    val modules: List<Module?>?,
) : Executable.Data {
    @StabilityInferred(parameters = 0)
    data class Module(
        val __typename: String,
        val contentType: CollectionContentType?,
        val onCollection: OnCollection?,
    )

    @StabilityInferred(parameters = 0)
    data class OnCollection(
        val name: String,
        val placement: ModulePlacement?,
        val propertyDetails: List<PropertyDetail?>?,
    )

    /**
     * Both fragment properties are non-null, so building a PropertyDetail needs a value for each.
     */
    @StabilityInferred(parameters = 0)
    data class PropertyDetail(
        val __typename: String,
        val hdpMiniCardFragment: HdpMiniCardFragment,
        val bathroomFragment: BathroomFragment,
    )
}
