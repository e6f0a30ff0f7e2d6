/*
 * Describes a mutation that sends the offersCreationInput variable to requestOffersCreation and
 * reads back a non-null OfferCreationResponse. That response holds two non-null IDs, accessToken
 * and misoID. The nested list is declared first because __root reads it while the object
 * initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.OfferCreationResponse

object RequestQuestionnaireOffersCreationMutationSelections {
  /**
   * Both fields are marked non-null, so a null for either does not fit this selection.
   */
  private val requestOffersCreation: List<CompiledSelection> = listOf(
    CompiledField.Builder("accessToken", GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder("misoID", GraphQLID.type.notNull()
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("requestOffersCreation",
        OfferCreationResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("offersCreationInput", CompiledVariable("offersCreationInput")).build()))    .selections(requestOffersCreation)
    .build()
  )
}
