/*
 * Describes the flat scalar fields read for an in-progress resource module: title, description, an
 * analytics tag, a link, an icon type and one boolean flag.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object ResourceInProgressModuleFragmentSelections {
    /**
     * All six fields are non-null, so the schema promises a value for each of them. iconType is
     * the DetailedIconType enum. Unlike the basic module, this shape has no ctaText, progress or
     * resourceId.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "analyticsTag",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ctaUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "iconType",
            type = DetailedIconType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "showAbad",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )
}
