/*
 * Converts between GetPropertyItemResponseDto and a JSON object holding one "item" field, reading
 * the nested value through a PropertyItem adapter that Moshi supplies. The loop in fromJson
 * matches "item" by index and skips any other name together with its value. It throws when "item"
 * is null or absent, so a returned DTO always has an item. toJson writes just that field.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetPropertyItemResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPropertyItemResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val propertyItemAdapter: JsonAdapter<PropertyItem> = moshi.adapter(PropertyItem::class.java,
      emptySet(), "item")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetPropertyItemResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetPropertyItemResponseDto {
    var item: PropertyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Both an explicit null and a failed nested read surface as exceptions here rather than
          // as a null item.
          item = propertyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with item still null only when the key was never seen, which raises a
    // missing-property error.
    return GetPropertyItemResponseDto(
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPropertyItemResponseDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    propertyItemAdapter.toJson(writer, value_.item)
    writer.endObject()
  }
}
