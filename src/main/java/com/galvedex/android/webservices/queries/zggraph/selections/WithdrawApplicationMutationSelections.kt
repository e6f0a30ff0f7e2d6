/*
 * Describes for Apollo the single field that the withdraw-application mutation selects. That field
 * is the nullable Boolean withdrawApplication, whose applicationId argument is read from the
 * operation variable of the same name. It has no nested selections because the result is a scalar.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

public object WithdrawApplicationMutationSelections {
  public val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "withdrawApplication",
              type = GraphQLBoolean.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
                name = "applicationId",
                value = CompiledVariable("applicationId")
            ).build()
          )).build()
      )
}
