/*
 * Reads and writes SpecificAvailability as a JSON object with a single "date" key. Other keys are
 * skipped on input, and output always writes just "date" through the nullable string adapter.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecificAvailabilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecificAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  public override fun fromJson(reader: JsonReader): SpecificAvailability {
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 ("date") or -1 for an unknown name can come back, because options holds one
      // name.
      when (reader.selectName(options)) {
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gives a SpecificAvailability whose date is null.
    return SpecificAvailability(
        date = date
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpecificAvailability?) {
    // A null element needs nullSafe(). Otherwise this throws before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  /**
   * The capacity of 42 is 21 + 20 + 1, the full length of
   * "GeneratedJsonAdapter(SpecificAvailability)".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SpecificAvailability").append(')')
  }
}
