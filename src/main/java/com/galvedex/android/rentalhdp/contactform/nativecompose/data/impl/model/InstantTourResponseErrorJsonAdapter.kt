/*
 * Maps an InstantTourResponseError to and from a JSON object holding an optional integer code and
 * optional type and message strings. fromJson collects whichever known keys appear, leaves the
 * others null and skips unknown ones. toJson writes all three names in the order code, type,
 * message.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstantTourResponseErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstantTourResponseError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "type", "message")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts a JSON null for
   * code where the primitive int adapter would not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InstantTourResponseError").append(')') }

  override fun fromJson(reader: JsonReader): InstantTourResponseError {
    var code: Int? = null
    var type: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A non-integer number such as 1.5 for code makes the Int adapter throw rather than
        // truncate the value.
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstantTourResponseError(
        code = code,
        type = type,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstantTourResponseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
