/*
 * Reads and writes LatestVersionDto as a JSON object holding the single required itemVersionId
 * number. While reading, it skips any other keys.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatestVersionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LatestVersionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemVersionId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemVersionId")

  override fun fromJson(reader: JsonReader): LatestVersionDto {
    var itemVersionId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only itemVersionId matches, with index 0; every other key returns -1 and is skipped with
      // its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemVersionId = longAdapter.fromJson(reader)
          // An explicit null is rejected here; an absent key is rejected after the object ends.
          if (itemVersionId == null) {
            throw Util.unexpectedNull("itemVersionId", "itemVersionId", reader)
          }
        }
      }
    }
    reader.endObject()
    return LatestVersionDto(
        itemVersionId = itemVersionId ?: throw Util.missingProperty("itemVersionId",
            "itemVersionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestVersionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemVersionId")
    longAdapter.toJson(writer, value_.itemVersionId)
    writer.endObject()
  }

  /**
   * Capacity 38 equals the length of the built string.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LatestVersionDto").append(')') }
}
