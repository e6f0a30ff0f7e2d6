/*
 * Describes what is read for a property tag as a flat list of four scalar fields, with no nested
 * objects and no type conditions, so a response maps straight onto these keys.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object PropertyTagFragmentSelections {
    /**
     * Only propertyTagId and isPublic are non-null. A tag may come back with null tagText and null
     * createdDateTime, and createdDateTime uses the DateTime custom scalar rather than a plain
     * string.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tagText",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "propertyTagId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isPublic",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdDateTime",
            type = DateTime.type
        ).build()
    )
}
