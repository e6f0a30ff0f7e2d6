/*
 * Sends the TmpRescheduleAppointment mutation, which asks for new tour times on one appointment.
 * serializeVariables writes appointmentHash and a rescheduleInput object with the requested times
 * and the type. ResponseAdapter reads rescheduleTourAppointment from the reply, including an
 * errorType enum that is turned from its raw string into RescheduleErrorEnumType. Like the other
 * mutations here, the reply is parsed as an untyped map, and toJson is not supported.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RescheduleErrorEnumType
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentRescheduleInput

/** Asks for new times ([rescheduleInput]) for the tour appointment [appointmentHash]. */
data class TmpRescheduleAppointmentMutation(
  val appointmentHash: String,
  val rescheduleInput: TourAppointmentRescheduleInput,
) : Mutation<TmpRescheduleAppointmentMutation.Data> {
  /**
   * A fixed id string, separate from the operation name and from the document text.
   */
  override fun id(): String = "8e1d2c3b4a5f6e7d8c9b0a1f2e3d4c5b6a7f8e9d0c1b2a3f4e5d6c7b8a9f0e1d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes rescheduleInput as an object. Its requestedTourTimes array holds one { startTime }
   * object per entry, in list order, followed by type as its rawValue. For example, two requested
   * times give [{startTime: t1}, {startTime: t2}], and an empty list gives [].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("appointmentHash")
    writer.value(appointmentHash)
    writer.name("rescheduleInput")
    writer.beginObject()
    writer.name("requestedTourTimes")
    writer.beginArray()
    rescheduleInput.requestedTourTimes.forEach {
      writer.beginObject()
      writer.name("startTime")
      // startTime is written through AnyAdapter, so its JSON shape follows the runtime value (a
      // String becomes a JSON string, a Map becomes an object) rather than a fixed scalar type.
      AnyAdapter.toJson(writer, customScalarAdapters, it.startTime)
      writer.endObject()
    }
    writer.endArray()
    writer.name("type").value(rescheduleInput.type.rawValue)
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = ResponseAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  data class Data(
    val rescheduleTourAppointment: RescheduleTourAppointment?,
  ) : Mutation.Data

  data class RescheduleTourAppointment(
    val success: Boolean?,
    val errorMessage: String?,
    val errorType: RescheduleErrorEnumType?,
  )

  @Suppress("UNCHECKED_CAST")
  private object ResponseAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // The whole reply is read into maps first, then the single root field is picked out by key.
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      // A null or missing rescheduleTourAppointment gives Data(null). errorType is read as a
      // string and mapped with RescheduleErrorEnumType.safeValueOf, and a null or absent errorType
      // stays null.
      return Data((data["rescheduleTourAppointment"] as Map<String, Any?>?)?.let {
        RescheduleTourAppointment(
          it["success"] as Boolean?,
          it["errorMessage"] as String?,
          (it["errorType"] as String?)?.let(RescheduleErrorEnumType::safeValueOf),
        )
      })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Serializing a Data is not supported, and calling this throws IllegalStateException.
      error("The reschedule answer is only read")
    }
  }

  companion object {
    const val OPERATION_NAME: String = "TmpRescheduleAppointment"

    const val OPERATION_DOCUMENT: String =
      "mutation TmpRescheduleAppointment(\$appointmentHash: String!, \$rescheduleInput: TourAppointmentRescheduleInput!) { rescheduleTourAppointment(appointmentHash: \$appointmentHash, rescheduleInput: \$rescheduleInput) { success errorMessage errorType } }"
  }
}
