/*
 * Moshi adapter that reads and writes FactType as a JSON object with the keys factLabel and
 * factValue. One nullable string adapter serves both fields.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FactTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FactType>() {
  /**
   * The order of these keys gives the indices matched below: 0 for factLabel and 1 for factValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("factLabel", "factValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "factLabel")

  public override fun fromJson(reader: JsonReader): FactType {
    // Missing keys and JSON nulls both leave the field null, with no error. A repeated key keeps
    // its last value.
    var factLabel: String? = null
    var factValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> factLabel = nullableStringAdapter.fromJson(reader)
        1 -> factValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FactType(
        factLabel = factLabel,
        factValue = factValue,
    )
  }

  /**
   * A null FactType throws here, while null fields are written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: FactType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("factLabel")
    nullableStringAdapter.toJson(writer, value_.factLabel)
    writer.name("factValue")
    nullableStringAdapter.toJson(writer, value_.factValue)
    writer.endObject()
  }

  /**
   * The capacity of 30 is 21 characters for "GeneratedJsonAdapter(", 8 for "FactType" and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FactType").append(')')
  }
}
