/*
 * Selects the categories and saveDateTime fields of a saved home, both optional. categories is
 * typed [String], so the list and each entry may be null, and saveDateTime uses the DateTime
 * scalar type rather than a plain string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object SavedHomeFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "saveDateTime",
      type = DateTime.type
    ).build()
  )
}
