/*
 * Sends the TmpCancelAppointment mutation for one appointment. serializeVariables writes
 * appointmentHash and a cancellationInput object, and ResponseAdapter reads cancelTourAppointment
 * from the reply. success and errorMessage both stay nullable, so a caller must tell a null
 * success apart from false. The reply is read as an untyped map through AnyAdapter and cast field
 * by field, and toJson is not supported.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CancellationInput

/** Cancels the tour appointment [appointmentHash] for the reason in [cancellationInput]. */
data class TmpCancelAppointmentMutation(
  val appointmentHash: String,
  val cancellationInput: CancellationInput,
) : Mutation<TmpCancelAppointmentMutation.Data> {
  /**
   * id() returns a fixed string rather than the operation name. Nothing in this class derives it
   * from OPERATION_DOCUMENT, so editing the document does not change it.
   */
  override fun id(): String = "5b2e0c1d7f3a4e6b9c8d0a1f2e3b4c5d6a7b8c9d0e1f2a3b4c5d6e7f8a9b0c1d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variable keys and their order are written by hand and must match the names declared in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("appointmentHash")
    writer.value(appointmentHash)
    writer.name("cancellationInput")
    writer.beginObject()
    (cancellationInput.reasonNote as? Optional.Present)?.let { writer.name("reasonNote"); it.value?.let(writer::value) ?: writer.nullValue() }
    // reasonType and type are both required enums and go out as their rawValue strings.
    writer.name("reasonType").value(cancellationInput.reasonType.rawValue)
    writer.name("type").value(cancellationInput.type.rawValue)
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = ResponseAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  data class Data(
    val cancelTourAppointment: CancelTourAppointment?,
  ) : Mutation.Data

  data class CancelTourAppointment(
    val success: Boolean?,
    val errorMessage: String?,
  )

  @Suppress("UNCHECKED_CAST")
  private object ResponseAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      // A null or missing cancelTourAppointment gives Data(null). If success or errorMessage holds
      // a value of another JSON type, the cast fails with a ClassCastException instead of reading
      // as null.
      return Data((data["cancelTourAppointment"] as Map<String, Any?>?)?.let {
        CancelTourAppointment(it["success"] as Boolean?, it["errorMessage"] as String?)
      })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Serializing a Data is not supported, and calling this throws IllegalStateException.
      error("The cancel answer is only read")
    }
  }

  companion object {
    const val OPERATION_NAME: String = "TmpCancelAppointment"

    const val OPERATION_DOCUMENT: String =
      "mutation TmpCancelAppointment(\$appointmentHash: String!, \$cancellationInput: CancellationInput!) { cancelTourAppointment(appointmentHash: \$appointmentHash, cancellationInput: \$cancellationInput) { success errorMessage } }"
  }
}
