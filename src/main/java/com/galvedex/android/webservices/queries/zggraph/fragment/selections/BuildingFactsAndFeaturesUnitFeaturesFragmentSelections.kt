/*
 * Lists the nine leaf fields one fragment selects for unit features: lists of appliance,
 * floor-covering and communication types, single heating-source and air-conditioning values, and
 * four booleans. No field has sub-selections, so in GraphQL each of these types must be a scalar
 * or an enum.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.CommunicationType
import com.galvedex.android.webservices.queries.zggraph.type.FloorCoveringType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType

/**
 * Reached from the module fragment's buildingAttributes selection under a BuildingAttributes type
 * condition.
 */
object BuildingFactsAndFeaturesUnitFeaturesFragmentSelections {
    /**
     * Nothing here is wrapped in notNull, and .list() leaves both the list and its items nullable.
     * Readers must therefore handle null for every field, including the booleans, where null is
     * distinct from false.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "appliances",
            type = ApplianceType.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "floorCoverings",
            type = FloorCoveringType.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "heatingSource",
            type = HeatingSourceType.type
        )
            .build(),
        CompiledField.Builder(
            name = "communicationTypes",
            type = CommunicationType.type.list()
        )
            .build(),
        CompiledField.Builder(
            name = "airConditioning",
            type = AirConditioning.type
        )
            .build(),
        CompiledField.Builder(
            name = "hasCeilingFan",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "hasFireplace",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "hasPatioBalcony",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "isFurnished",
            type = GraphQLBoolean.type
        )
            .build()
    )
}
