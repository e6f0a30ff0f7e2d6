/*
 * Converts StoreItemImagesRequestDto to and from JSON with Moshi, passing the id to a boxed Long
 * adapter and the tokens to a List of String adapter. Both fields are optional, so reading never
 * fails on a missing key, and an object with no known keys yields an instance with both fields
 * null.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreItemImagesRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreItemImagesRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("propertyItemId", "messageTokens")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "propertyItemId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messageTokens")

  override fun toString(): String = "GeneratedJsonAdapter(StoreItemImagesRequestDto)"

  override fun fromJson(reader: JsonReader): StoreItemImagesRequestDto {
    var propertyItemId: Long? = null
    var messageTokens: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is propertyItemId and 1 is messageTokens, matching the options order; -1 marks a
      // name not in the list, which is skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> propertyItemId = nullableLongAdapter.fromJson(reader)
        1 -> messageTokens = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return StoreItemImagesRequestDto(propertyItemId = propertyItemId, messageTokens =
        messageTokens)
  }

  override fun toJson(writer: JsonWriter, value_: StoreItemImagesRequestDto?) {
    // Null input is refused; wrap this adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyItemId")
    nullableLongAdapter.toJson(writer, value_.propertyItemId)
    writer.name("messageTokens")
    nullableListOfStringAdapter.toJson(writer, value_.messageTokens)
    writer.endObject()
  }
}
