/*
 * Describes a mutation that calls unclaimHome for the property given by the zpid variable. It
 * reads a ClaimResponse with an error string and a success flag. The result and both fields are
 * nullable, so the selection permits a null result as well as null for either field.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.ClaimResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object UnclaimHomeMutationSelections {
  private val unclaimHome: List<CompiledSelection> = listOf(
    CompiledField.Builder("error", GraphQLString.type
    )
    .build(),
    CompiledField.Builder("success", GraphQLBoolean.type
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("unclaimHome", ClaimResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()))    .selections(unclaimHome)
    .build()
  )
}
