/*
 * Sends the UpdateTourNote mutation, which replaces the note on one property. serializeVariables
 * writes the update input as one nested object. The document selects updateUserNote as a bare
 * scalar with no subfields. ResponseAdapter parses the reply through AnyAdapter and keeps only
 * that one value, as a nullable Boolean. Serializing a Data back is not supported.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.UpdateUserNoteInput

/** Replaces the tour note on the property named in [updateUserNoteInput]. */
data class UpdateTourNoteMutation(
  val updateUserNoteInput: UpdateUserNoteInput,
) : Mutation<UpdateTourNoteMutation.Data> {
  /**
   * As with CreateTourNoteMutation, the id is the operation name itself.
   */
  override fun id(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the same four keys as the create mutation, under updateUserNoteInput, with
   * propertyIdType as its rawValue. Fields are listed by hand, so a field added to
   * UpdateUserNoteInput is not sent until it is written here too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("updateUserNoteInput")
    writer.beginObject()
    writer.name("note").value(updateUserNoteInput.note)
    writer.name("noteForms").value(updateUserNoteInput.noteForms)
    writer.name("propertyId").value(updateUserNoteInput.propertyId)
    writer.name("propertyIdType").value(updateUserNoteInput.propertyIdType.rawValue)
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = ResponseAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  data class Data(
    val updateUserNote: Boolean?,
  ) : Mutation.Data

  @Suppress("UNCHECKED_CAST")
  private object ResponseAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      // updateUserNote is a scalar in the document, so it is cast straight to Boolean?. A null or
      // absent value gives null, and a non-boolean value throws ClassCastException.
      return Data(data["updateUserNote"] as Boolean?)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Serializing a Data is not supported, and calling this throws IllegalStateException.
      error("The note answer is only read")
    }
  }

  companion object {
    const val OPERATION_NAME: String = "UpdateTourNote"

    const val OPERATION_DOCUMENT: String =
      "mutation UpdateTourNote(\$updateUserNoteInput: UpdateUserNoteInput!) { updateUserNote(input: \$updateUserNoteInput) }"
  }
}
