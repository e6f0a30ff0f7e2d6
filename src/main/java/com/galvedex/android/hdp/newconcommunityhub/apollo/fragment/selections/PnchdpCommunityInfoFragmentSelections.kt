/*
 * Lists the one field the community info fragment selects, a nullable string "name", matching the
 * adapter's RESPONSE_NAMES.
 */
package com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object PnchdpCommunityInfoFragmentSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type).build()
    )
}
