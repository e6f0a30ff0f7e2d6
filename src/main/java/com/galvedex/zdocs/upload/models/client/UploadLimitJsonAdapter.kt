/*
 * Reads and writes UploadLimit as a JSON object with the single required key
 * maxSingleFileUploadSize. fromJson skips unknown keys and throws if the key is null or missing.
 * toJson rejects a null value and writes the one key.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadLimitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxSingleFileUploadSize")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "maxSingleFileUploadSize")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UploadLimit").append(')') }

  override fun fromJson(reader: JsonReader): UploadLimit {
    var maxSingleFileUploadSize: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches the only entry in options. For -1, selectName leaves the unknown name
      // unread, so both the name and its value are skipped.
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while an absent key is caught after endObject by
        // missingProperty.
        0 -> maxSingleFileUploadSize = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxSingleFileUploadSize", "maxSingleFileUploadSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadLimit(
        maxSingleFileUploadSize = maxSingleFileUploadSize ?: throw
            Util.missingProperty("maxSingleFileUploadSize", "maxSingleFileUploadSize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadLimit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxSingleFileUploadSize")
    longAdapter.toJson(writer, value_.maxSingleFileUploadSize)
    writer.endObject()
  }
}
