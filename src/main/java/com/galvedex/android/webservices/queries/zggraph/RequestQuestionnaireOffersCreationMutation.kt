/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that sends one OffersCreationInput
 * variable and reads back an accessToken and a misoID. The runtime sends id, name and document,
 * writes the variables through serializeVariables, then parses the reply with adapter() into Data
 * holding RequestOffersCreation. rootField describes that same response shape from the generated
 * selections. Being a data class, two instances compare equal only when their inputs are equal.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.RequestQuestionnaireOffersCreationMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.RequestQuestionnaireOffersCreationMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.RequestQuestionnaireOffersCreationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput

@StabilityInferred(parameters = 0)
data class RequestQuestionnaireOffersCreationMutation(
    val offersCreationInput: OffersCreationInput
) : Mutation<RequestQuestionnaireOffersCreationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, which reads offersCreationInput from it;
   * customScalarAdapters is forwarded for any custom scalars inside the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RequestQuestionnaireOffersCreationMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RequestQuestionnaireOffersCreationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
      .selections(RequestQuestionnaireOffersCreationMutationSelections.__root)
      .build()

  @StabilityInferred(parameters = 1)
  data class Data(
    val requestOffersCreation: RequestOffersCreation
  ) : Mutation.Data

  @StabilityInferred(parameters = 1)
  data class RequestOffersCreation(
    val accessToken: String,
    val misoID: String
  )

  companion object {
    const val OPERATION_ID: String =
        "5265295aaef38065c0bd682d7d98ed9e3c417d6762528020b998aefe8db63130"

    /**
     * A getter, so the string is built on each read; the backslash keeps Kotlin from treating
     * \$offersCreationInput as a template, and the selected accessToken and misoID match the
     * fields of RequestOffersCreation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation RequestQuestionnaireOffersCreation(\$offersCreationInput: OffersCreationInput!) { requestOffersCreation(offersCreationInput: \$offersCreationInput) { accessToken misoID } }"

    const val OPERATION_NAME: String = "RequestQuestionnaireOffersCreation"
  }
}
