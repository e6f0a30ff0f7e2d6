/*
 * Describes the mutation's one selected field, a nullable Boolean with no child fields, and binds
 * its two arguments to operation variables.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

object UpdateSavedSearchNameOrEmailFrequencyMutationSelections {
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "updateSavedSearchNameOrEmailFrequency",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "emailFreq",
        value = CompiledVariable("frequency")
      ).build(),
      CompiledArgument.Builder(
        name = "encodedSubscriptionEnrollmentId",
        value = CompiledVariable("savedSearchId")
      ).build()
    )).build()
  )
}
