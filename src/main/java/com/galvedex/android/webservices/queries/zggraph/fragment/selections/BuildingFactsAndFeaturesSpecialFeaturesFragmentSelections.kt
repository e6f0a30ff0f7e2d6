/*
 * Lists the two fields one fragment selects. Each is a nullable list of nullable strings with no
 * sub-selection.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object BuildingFactsAndFeaturesSpecialFeaturesFragmentSelections {
    /**
     * Spliced into the module fragment's buildingAttributes selection through an inline fragment
     * on BuildingAttributes.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customPropertyAmenities",
            type = GraphQLString.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "customUnitAmenities",
            type = GraphQLString.type.list()
        )
            .build()
    )
}
