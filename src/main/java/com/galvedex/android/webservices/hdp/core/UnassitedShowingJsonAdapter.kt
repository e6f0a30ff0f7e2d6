/*
 * Converts UnassitedShowing to and from a JSON object with five optional properties. Moshi
 * supplies two adapters in the constructor: one String adapter shared by the four text fields and
 * one boxed Boolean adapter for the subscribe flag. fromJson accepts keys in any order, dispatches
 * on their index in the options table and keeps the last value when a key repeats. Unknown keys
 * are skipped with their values, and absent keys leave nulls. toJson writes the five names in
 * declaration order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnassitedShowingJsonAdapter(moshi: Moshi) : JsonAdapter<UnassitedShowing>() {
  /**
   * Positions 0 to 3 are the string fields and 4 is the boolean, matching the branches in
   * fromJson. Reordering this list without changing the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showingStatus",
      "showingStartTime", "showingEndTime", "showingSupportPhoneNumber", "canSubscribeToAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "showingStatus")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canSubscribeToAvailable")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UnassitedShowing").append(')') }

  override fun fromJson(reader: JsonReader): UnassitedShowing {
    var showingStatus: String? = null
    var showingStartTime: String? = null
    var showingEndTime: String? = null
    var showingSupportPhoneNumber: String? = null
    var canSubscribeToAvailable: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"showingEndTime":"x","extra":1} sets only showingEndTime through index 2,
      // skips extra at -1 and leaves the other four fields null.
      when (reader.selectName(options)) {
        0 -> showingStatus = nullableStringAdapter.fromJson(reader)
        1 -> showingStartTime = nullableStringAdapter.fromJson(reader)
        2 -> showingEndTime = nullableStringAdapter.fromJson(reader)
        3 -> showingSupportPhoneNumber = nullableStringAdapter.fromJson(reader)
        4 -> canSubscribeToAvailable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnassitedShowing(
        showingStatus = showingStatus,
        showingStartTime = showingStartTime,
        showingEndTime = showingEndTime,
        showingSupportPhoneNumber = showingSupportPhoneNumber,
        canSubscribeToAvailable = canSubscribeToAvailable
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnassitedShowing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showingStatus")
    nullableStringAdapter.toJson(writer, value_.showingStatus)
    writer.name("showingStartTime")
    nullableStringAdapter.toJson(writer, value_.showingStartTime)
    writer.name("showingEndTime")
    nullableStringAdapter.toJson(writer, value_.showingEndTime)
    writer.name("showingSupportPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.showingSupportPhoneNumber)
    writer.name("canSubscribeToAvailable")
    nullableBooleanAdapter.toJson(writer, value_.canSubscribeToAvailable)
    writer.endObject()
  }
}
