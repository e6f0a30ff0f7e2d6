/*
 * Describes the single field of a tag-deletion mutation, deletePropertyTag, which returns a
 * nullable Boolean and takes its propertyTagId argument from the operation variable named
 * parameter, so Apollo can bind that argument and map the response.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

@StabilityInferred(parameters = 0)
public object DeleteTagMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePropertyTag",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "propertyTagId",
        value = CompiledVariable("parameter")
      ).build()
    ))
    .build()
  )
}
