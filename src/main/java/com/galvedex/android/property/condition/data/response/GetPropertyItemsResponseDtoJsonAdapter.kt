/*
 * Converts between GetPropertyItemsResponseDto and a JSON object with an optional "items" array,
 * reading it through a list adapter that Moshi supplies. Unlike the other response adapters,
 * neither a null nor a missing "items" field is an error: both produce a DTO whose items is null.
 * Unknown names are skipped together with their values, and toJson writes the single "items" key.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GetPropertyItemsResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPropertyItemsResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfPropertyItemAdapter: JsonAdapter<List<PropertyItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PropertyItem::class.java),
      emptySet(), "items")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetPropertyItemsResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetPropertyItemsResponseDto {
    var items: List<PropertyItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is stored without a null check, so {"items":null} and {} both give items ==
        // null, while [] gives an empty list.
        0 -> items = nullableListOfPropertyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPropertyItemsResponseDto(
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPropertyItemsResponseDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfPropertyItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
