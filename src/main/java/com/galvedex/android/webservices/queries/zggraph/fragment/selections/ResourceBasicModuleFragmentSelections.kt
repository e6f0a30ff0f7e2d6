/*
 * Describes the flat set of scalar fields read for a basic resource module: its text, an analytics
 * tag, a link, a progress status and a numeric ID. None of the fields has nested selections, so
 * the list maps one to one onto response keys.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

@StabilityInferred(parameters = 0)
object ResourceBasicModuleFragmentSelections {
    /**
     * Every field is non-null except ctaText, so a module can carry a required ctaUrl and still
     * have no CTA label. progress is the HubResourceStatus enum, and resourceId is an Int rather
     * than an ID.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "analyticsTag",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ctaText",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "ctaUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "progress",
            type = HubResourceStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "resourceId",
            type = GraphQLInt.type.notNull()
        ).build()
    )
}
