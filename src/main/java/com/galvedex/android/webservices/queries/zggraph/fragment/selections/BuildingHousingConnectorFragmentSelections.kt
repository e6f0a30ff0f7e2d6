/*
 * Describes one fragment's selection: a single nullable screeningCriteria object whose six fields
 * are all nullable strings, with no nested objects or fragments.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ScreeningCriteria

object BuildingHousingConnectorFragmentSelections {
    /**
     * Every criterion, including creditScore and incomeToRent, is typed as a string rather than a
     * number. Readers receive the server's text as is, and any numeric use needs parsing on their
     * side.
     */
    private val __screeningCriteria = listOf(
        CompiledField.Builder(
            name = "additional",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "creditScore",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "evictionHistory",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "incomeToRent",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "pastDebt",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "rentalHistory",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Built after __screeningCriteria, which it references; reversing the two declarations would
     * leave the nested selection null when __root is created.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "screeningCriteria",
            type = ScreeningCriteria.type
        )
            .selections(__screeningCriteria)
            .build()
    )
}
