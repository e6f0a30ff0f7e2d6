/*
 * Describes a mutation that calls removeAppliedPropertyTag with an argument of that same name,
 * filled from the variable parameter. It reads back only a nullable Boolean, so no sub-selection
 * follows.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

object RemoveAppliedTagMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("removeAppliedPropertyTag", GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("removeAppliedPropertyTag",
          CompiledVariable("parameter")).build()))    .build()
  )
}
