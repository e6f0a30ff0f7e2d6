package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/** The fragment's selections in their plainest form: the fragment is read whole (see its adapter). */
object FormQuestionnaireFragmentSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    )
}
