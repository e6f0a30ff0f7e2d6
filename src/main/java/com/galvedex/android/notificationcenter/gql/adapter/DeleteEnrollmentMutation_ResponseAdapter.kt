/*
 * Converts the delete-enrollment mutation's JSON response to and from its Kotlin model. Data reads
 * the top-level deleteEnrollment field through a buffered, nullable DeleteEnrollment adapter.
 * DeleteEnrollment first reads the union's __typename, then rewinds the buffered object and reads
 * it again, either as the result shape or as the shared user error fragment.
 * OnDeleteEnrollmentResult reads the success flag. Writing runs the same chain, emitting
 * __typename before the fields of whichever branch is set.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.notificationcenter.gql.DeleteEnrollmentMutation
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment
import com.galvedex.android.notifications.zggraph.fragment.UserErrorFragmentImpl_ResponseAdapter

object DeleteEnrollmentMutation_ResponseAdapter {
  object Data : Adapter<DeleteEnrollmentMutation.Data> {
    private val RESPONSE_NAMES = listOf("deleteEnrollment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEnrollmentMutation.Data {
      var deleteEnrollment: DeleteEnrollmentMutation.DeleteEnrollment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so DeleteEnrollment can rewind it after finding
          // __typename, and nullable() turns a JSON null into a null field. selectName skips keys
          // not in RESPONSE_NAMES and returns -1 at the end of the object, which ends the loop.
          0 -> deleteEnrollment = DeleteEnrollment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteEnrollmentMutation.Data(deleteEnrollment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeleteEnrollmentMutation.Data) {
      writer.name("deleteEnrollment")
      DeleteEnrollment.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteEnrollment)
    }
  }

  object DeleteEnrollment : Adapter<DeleteEnrollmentMutation.DeleteEnrollment> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEnrollmentMutation.DeleteEnrollment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The union cannot be resolved without __typename, so its absence throws
      // IllegalStateException with this message.
      checkNotNull(__typename) { "__typename was not found" }
      var result: DeleteEnrollmentMutation.OnDeleteEnrollmentResult? = null
      var userError: UserErrorFragment? = null
      // Each matching branch rewinds to the start of the buffered object and reads it again with
      // that branch's adapter. A __typename matching neither check leaves both branches null, and
      // the typename is still kept in the model.
      if (__typename == "DeleteEnrollmentResult") {
        reader.rewind()
        result = OnDeleteEnrollmentResult.fromJson(reader, customScalarAdapters)
      }
      if (__typename == "UserError") {
        reader.rewind()
        userError = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
      }
      return DeleteEnrollmentMutation.DeleteEnrollment(__typename, result, userError)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeleteEnrollmentMutation.DeleteEnrollment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null branch writes its fields, and they go into the same JSON object right
      // after __typename, which is the flat shape the reader expects.
      value.onDeleteEnrollmentResult?.let { OnDeleteEnrollmentResult.toJson(writer, customScalarAdapters, it) }
      value.userErrorFragment?.let {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnDeleteEnrollmentResult : Adapter<DeleteEnrollmentMutation.OnDeleteEnrollmentResult> {
    private val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEnrollmentMutation.OnDeleteEnrollmentResult {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required: a missing key leaves it null, and the !! then throws
      // NullPointerException.
      return DeleteEnrollmentMutation.OnDeleteEnrollmentResult(success!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeleteEnrollmentMutation.OnDeleteEnrollmentResult) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
