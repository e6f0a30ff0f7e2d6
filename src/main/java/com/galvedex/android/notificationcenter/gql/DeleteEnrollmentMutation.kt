/*
 * Describes for Apollo the GraphQL mutation that deletes one enrollment. It supplies the operation
 * text, name and id, writes the single variable, and names the adapter that reads the JSON answer
 * into Data. The answer is a union, so a caller checks which nested result is set before reading
 * success or the error message.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.DeleteEnrollmentMutation_ResponseAdapter
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment

/**
 * Ends one of the user's notification enrollments, named by its encoded subscription enrollment id.
 */
data class DeleteEnrollmentMutation(
  val subscriptionEnrollmentId: String,
) : Mutation<DeleteEnrollmentMutation.Data> {
  /**
   * Identifies this operation to Apollo, for example when it is sent as a persisted query.
   */
  override fun id(): String = "3e9b1d7f5a2c8e4b6d0f1a3c5e7b9d2f4a6c8e0b1d3f5a7c9e2b4d6f8a0c1e3b"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The key must match the $subscriptionEnrollmentId variable declared in OPERATION_DOCUMENT. That
   * variable is a required String!, so the server rejects the call if the name does not line up.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("subscriptionEnrollmentId").value(subscriptionEnrollmentId)
  }

  override fun adapter(): Adapter<Data> = DeleteEnrollmentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  /**
   * deleteEnrollment is nullable, so a caller must handle an answer that carries neither a result
   * nor a user error.
   */
  data class Data(
    val deleteEnrollment: DeleteEnrollment?,
  ) : Mutation.Data

  /**
   * The server answers a union: the result on success, a user error otherwise; __typename picks it.
   */
  data class DeleteEnrollment(
    val __typename: String,
    val onDeleteEnrollmentResult: OnDeleteEnrollmentResult?,
    val userErrorFragment: UserErrorFragment?,
  )

  data class OnDeleteEnrollmentResult(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_NAME: String = "DeleteEnrollmentMutation"

    /**
     * The mutation and the UserErrorFragment it spreads are sent together in one text. The fields
     * it selects are the ones that Data and its nested classes hold.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation DeleteEnrollmentMutation(\$subscriptionEnrollmentId: String!) { deleteEnrollment(subscriptionEnrollmentId: \$subscriptionEnrollmentId) { __typename ... on DeleteEnrollmentResult { success } ...UserErrorFragment } }  fragment UserErrorFragment on UserError { message }"
  }
}
