/*
 * Converts ZOAvailability to and from JSON with Moshi, reading only the key available and skipping
 * every other key.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZOAvailabilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZOAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available")

  /**
   * The boxed Boolean type makes Moshi's adapter accept a JSON null and return null instead of
   * failing the way a primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  /**
   * The capacity 36 is exactly the length of the result: 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ZOAvailability").append(')') }

  override fun fromJson(reader: JsonReader): ZOAvailability {
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for available and -1 for any other key, and a missing key leaves
      // available null, so {} gives ZOAvailability(null).
      when (reader.selectName(options)) {
        0 -> available = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZOAvailability(
        available = available
    )
  }

  override fun toJson(writer: JsonWriter, value: ZOAvailability?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value.available)
    writer.endObject()
  }
}
