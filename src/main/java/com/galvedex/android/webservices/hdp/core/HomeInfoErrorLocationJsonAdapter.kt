/*
 * Reads and writes HomeInfoErrorLocation as a JSON object with the integer fields "line" and
 * "column", ignoring any other keys. Both fields go through one shared nullable Int adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeInfoErrorLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeInfoErrorLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("line", "column")

  /**
   * Int::class.javaObjectType is the boxed Integer class, which matches the Int? fields. Line and
   * column both reuse this adapter despite its "line" label.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "line")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HomeInfoErrorLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeInfoErrorLocation {
    var line: Int? = null
    var column: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> line = this.nullableIntAdapter.fromJson(reader)
        1 -> column = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeInfoErrorLocation(
        line = line,
        column = column
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeInfoErrorLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line")
    this.nullableIntAdapter.toJson(writer, value_.line)
    writer.name("column")
    this.nullableIntAdapter.toJson(writer, value_.column)
    writer.endObject()
  }
}
