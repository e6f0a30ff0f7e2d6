/*
 * Sends the CreateTourNote GraphQL mutation. serializeVariables writes the note input as one
 * nested JSON object, and document() supplies the fixed mutation text. ResponseAdapter turns the
 * reply into Data by reading it loosely through AnyAdapter and looking only at
 * createUserNote.success. Writing a Data back to JSON is not supported.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CreateUserNoteInput

/** Saves a first tour note on the property named in [createUserNoteInput]. */
data class CreateTourNoteMutation(
  val createUserNoteInput: CreateUserNoteInput,
) : Mutation<CreateTourNoteMutation.Data> {
  /**
   * The id is the operation name itself, the same string that name() returns.
   */
  override fun id(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single variable createUserNoteInput as an object with four keys, and propertyIdType
   * goes out as its enum rawValue. The keys are listed by hand, so a field added to
   * CreateUserNoteInput is not sent until it is written here as well.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("createUserNoteInput")
    writer.beginObject()
    writer.name("note").value(createUserNoteInput.note)
    writer.name("noteForms").value(createUserNoteInput.noteForms)
    writer.name("propertyId").value(createUserNoteInput.propertyId)
    writer.name("propertyIdType").value(createUserNoteInput.propertyIdType.rawValue)
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = ResponseAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).build()

  data class Data(
    val createUserNote: CreateUserNote?,
  ) : Mutation.Data

  data class CreateUserNote(
    val success: Boolean,
  )

  @Suppress("UNCHECKED_CAST")
  private object ResponseAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // AnyAdapter reads the whole reply into plain maps, lists and scalars, so the fields are
      // then picked out by key and cast.
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      // A missing or null createUserNote object gives Data(null). Otherwise success is true only
      // for a JSON true, so a null, absent or non-boolean success all read as false.
      return Data((data["createUserNote"] as Map<String, Any?>?)?.let { CreateUserNote(it["success"] == true) })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Only reading is implemented, and calling this throws IllegalStateException.
      error("The note answer is only read")
    }
  }

  companion object {
    const val OPERATION_NAME: String = "CreateTourNote"

    const val OPERATION_DOCUMENT: String =
      "mutation CreateTourNote(\$createUserNoteInput: CreateUserNoteInput!) { createUserNote(input: \$createUserNoteInput) { success } }"
  }
}
