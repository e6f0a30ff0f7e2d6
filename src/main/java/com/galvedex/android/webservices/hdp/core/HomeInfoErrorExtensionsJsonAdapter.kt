/*
 * Reads and writes the single "code" field of HomeInfoErrorExtensions as a JSON object. The string
 * value goes to Moshi's nullable String adapter, and every other key is dropped.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeInfoErrorExtensionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeInfoErrorExtensions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HomeInfoErrorExtensions").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeInfoErrorExtensions {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> code = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so both the name and its value are
          // skipped to keep the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeInfoErrorExtensions(
        code = code
    )
  }

  /**
   * A null object is rejected here rather than written as JSON null. A null code inside the object
   * is still passed on to the string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: HomeInfoErrorExtensions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
