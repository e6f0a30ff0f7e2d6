/*
 * Writes a CommuteTimeFilterInput as four request fields in a fixed order: a nested location
 * object, a whole-number limit in minutes, and two enum strings for mode and time of day. Every
 * field is written on each call, with no Absent check, and decoding throws; the caller supplies
 * the outer braces.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CommuteTimeFilterInput

public object CommuteTimeFilterInput_InputAdapter : Adapter<CommuteTimeFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteTimeFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteTimeFilterInput,
  ) {
    writer.name("destinationLatLong")
    // obj() wraps the nested adapter's output in its own braces, so the location becomes a JSON
    // object under destinationLatLong.
    SearchAssistanceInputLocation_InputAdapter.obj().toJson(writer, customScalarAdapters, value.destinationLatLong)
    writer.name("maxCommuteTimeInMinutes")
    // A limit of 30 goes out as the bare number, giving "maxCommuteTimeInMinutes": 30.
    IntAdapter.toJson(writer, customScalarAdapters, value.maxCommuteTimeInMinutes)
    writer.name("mode")
    // The enum response adapters are reused for input here, each writing its value's rawValue.
    CommuteMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)
    writer.name("timeOfDay")
    TimeOfTheDay_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeOfDay)
  }
}
