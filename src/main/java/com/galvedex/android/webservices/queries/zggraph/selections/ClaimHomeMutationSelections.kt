/*
 * Describes the selection set of the claim-home mutation: one claimHome call shaped by three
 * variables, reading back an optional error message and success flag.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.ClaimResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object ClaimHomeMutationSelections {
  /**
   * Both fields are nullable, so a response may carry either, both or neither of them, and success
   * cannot be assumed present.
   */
  private val __claimHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "error", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "success", type = GraphQLBoolean.type).build()
  )

  /**
   * Each of the three arguments takes its value from the variable of the same name, zpid included.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "claimHome", type = ClaimResponse.type)
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "propertyClaimSourceType",
        value = CompiledVariable("propertyClaimSourceType")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyClaimType",
        value = CompiledVariable("propertyClaimType")
      ).build(),
      CompiledArgument.Builder(name = "zpid", value = CompiledVariable("zpid")).build()
    )).
    selections(__claimHome).
    build()
  )
}
