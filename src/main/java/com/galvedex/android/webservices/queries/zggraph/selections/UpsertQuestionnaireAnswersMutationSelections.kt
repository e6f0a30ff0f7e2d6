/*
 * Describes a mutation that sends the input variable to upsertSellingOptionsQuestionnaireAnswers
 * under the argument input. It reads back only a nullable Boolean, so the field has no
 * sub-selections.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

object UpsertQuestionnaireAnswersMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("upsertSellingOptionsQuestionnaireAnswers", GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()))    .build()
  )
}
