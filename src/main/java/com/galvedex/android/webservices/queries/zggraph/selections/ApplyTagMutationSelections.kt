/*
 * Compiled selection tree for a one-field mutation that applies a property tag and returns a
 * nullable Boolean.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

public object ApplyTagMutationSelections {
  /**
   * The input comes from the operation variable named parameter. A scalar result has no
   * sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyPropertyTag",
      type = GraphQLBoolean.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "applyPropertyTagInput",
            value = CompiledVariable("parameter")
          ).build()
        ))
        .build()
  )
}
