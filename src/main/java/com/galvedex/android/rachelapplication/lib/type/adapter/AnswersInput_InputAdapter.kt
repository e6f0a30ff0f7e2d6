/*
 * Writes an AnswersInput as the fields of a GraphQL input object for an Apollo request, and
 * refuses to read one back. toJson writes only keys and values. The caller supplies the
 * surrounding braces, for example through the obj(false) wrapper used for nested inputs. Each
 * field is an Optional checked on its own: Absent leaves the key out entirely, while Present
 * writes the key and passes the unwrapped value to a scalar adapter or to a nested input adapter.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.AnswersInput

object AnswersInput_InputAdapter : Adapter<AnswersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswersInput {
    // Input types only go from client to server, so any attempt to parse one out of a response
    // fails here at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswersInput
  ) {
    // This check is what separates omitting a field from sending it: Present(null) still writes
    // "aboutMe": null through the nullable adapter, while Absent writes nothing.
    if (value.aboutMe is Optional.Present) {
      writer.name("aboutMe")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.aboutMe)
    }
    if (value.backgroundReportComment is Optional.Present) {
      writer.name("backgroundReportComment")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.backgroundReportComment)
    }
    if (value.creditReportComment is Optional.Present) {
      writer.name("creditReportComment")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.creditReportComment)
    }
    if (value.currentResidence is Optional.Present) {
      writer.name("currentResidence")
      // obj(false) writes the residence as its own unbuffered JSON object. There is no nullable()
      // layer, so the present value must be a non-null ResidenceInput.
      ResidenceInput_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.currentResidence)
    }
    if (value.customAnswers is Optional.Present) {
      writer.name("customAnswers")
      // Writes a JSON array with one object per answer. Neither the list nor its items pass
      // through nullable(), so Present must hold a non-null list of non-null items, and an empty
      // list writes [].
      CustomAnswerInput_InputAdapter.obj(false).list().present().toJson(writer, customScalarAdapters, value.customAnswers)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.isMoveInDateFlexible is Optional.Present) {
      writer.name("isMoveInDateFlexible")
      // BooleanAdapter is not nullable, so Present here must hold true or false, unlike the
      // neighbouring fields that accept Present(null).
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isMoveInDateFlexible)
    }
    if (value.isSmoker is Optional.Present) {
      writer.name("isSmoker")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isSmoker)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.middleName is Optional.Present) {
      writer.name("middleName")
      // NullableStringAdapter writes this value as a JSON string or null. The fields around it use
      // NullableAnyAdapter and are written in whatever JSON form their value takes.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.middleName)
    }
    if (value.moveInDate is Optional.Present) {
      writer.name("moveInDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.moveInDate)
    }
    if (value.occupants is Optional.Present) {
      writer.name("occupants")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.occupants)
    }
    if (value.pets is Optional.Present) {
      writer.name("pets")
      PetsInput_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.pets)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }
    if (value.reasonForMoving is Optional.Present) {
      writer.name("reasonForMoving")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.reasonForMoving)
    }
  }
}
