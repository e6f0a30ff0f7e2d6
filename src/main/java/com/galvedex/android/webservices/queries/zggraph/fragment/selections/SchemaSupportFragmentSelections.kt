/*
 * Selects schemaKey and schemaVersion as two nullable strings, with no nested objects, arguments
 * or type conditions, so either value may be absent independently of the other.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object SchemaSupportFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schemaKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "schemaVersion",
      type = GraphQLString.type
    ).build()
  )
}
