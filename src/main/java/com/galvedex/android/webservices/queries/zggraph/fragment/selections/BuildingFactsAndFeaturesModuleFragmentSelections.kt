/*
 * Describes one fragment's field tree as Apollo compiled selections. The tree is a nullable
 * buildingAttributes object plus __typename, and its fields come from three other fragment
 * objects, each attached as an inline fragment on BuildingAttributes. No query runs here: other
 * code reads __root to learn which fields the response carries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object BuildingFactsAndFeaturesModuleFragmentSelections {
    /**
     * All three fragments name BuildingAttributes as both type condition and sole possible type,
     * so all three apply to the same object. The non-null __typename gives the reader the type to
     * test against.
     */
    private val __buildingAttributes = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "BuildingAttributes",
            possibleTypes = listOf("BuildingAttributes")
        )
            .selections(BuildingFactsAndFeaturesAmenitiesFragmentSelections.__root)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "BuildingAttributes",
            possibleTypes = listOf("BuildingAttributes")
        )
            .selections(BuildingFactsAndFeaturesUnitFeaturesFragmentSelections.__root)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "BuildingAttributes",
            possibleTypes = listOf("BuildingAttributes")
        )
            .selections(BuildingFactsAndFeaturesSpecialFeaturesFragmentSelections.__root)
            .build()
    )

    /**
     * Declared after __buildingAttributes because object properties initialize top to bottom; in
     * the other order, __root would capture a null list.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "buildingAttributes",
            type = BuildingAttributes.type
        )
            .selections(__buildingAttributes)
            .build()
    )
}
