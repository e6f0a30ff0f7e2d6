/*
 * Converts ZOEligibility to and from JSON, mapping the key property to the zoEligiblityDetails
 * field and passing its contents to the details adapter. It is the outer layer of a three-level
 * chain: this adapter, then ZOEligibilityDetails, then ZOAvailability.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZOEligibilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZOEligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("property")

  private val nullableZOEligibilityDetailsAdapter: JsonAdapter<ZOEligibilityDetails?> =
      moshi.adapter(ZOEligibilityDetails::class.java, emptySet(), "zoEligiblityDetails")

  /**
   * 35 is 21 + 13 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ZOEligibility").append(')') }

  override fun fromJson(reader: JsonReader): ZOEligibility {
    var zoEligiblityDetails: ZOEligibilityDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown top-level key is skipped whole, including any nested objects, so
      // {"other":{"a":1}} alone gives details of null.
      when (reader.selectName(options)) {
        0 -> zoEligiblityDetails = nullableZOEligibilityDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZOEligibility(
        zoEligiblityDetails = zoEligiblityDetails
    )
  }

  override fun toJson(writer: JsonWriter, value: ZOEligibility?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("property")
    nullableZOEligibilityDetailsAdapter.toJson(writer, value.zoEligiblityDetails)
    writer.endObject()
  }
}
