/*
 * Converts a CreatePropertyItemRequestDto to and from a JSON object with one required "item" key,
 * and hands the nested value to the adapter Moshi supplies for CreatePropertyItem. Reading rejects
 * a null or absent "item" and skips every other key. Writing emits exactly that one key.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePropertyItemRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePropertyItemRequestDto>() {
  /**
   * selectName returns 0 for "item" and -1 for any other name, which matches the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val createPropertyItemAdapter: JsonAdapter<CreatePropertyItem> =
      moshi.adapter<CreatePropertyItem>(CreatePropertyItem::class.java, emptySet(), "item")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CreatePropertyItemRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): CreatePropertyItemRequestDto {
    var item: CreatePropertyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once, before the rest of the object is read.
          item = createPropertyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item",
              "item", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, item is still null and this throws. If the key is repeated, the
    // last value read is kept.
    return CreatePropertyItemRequestDto(
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreatePropertyItemRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    createPropertyItemAdapter.toJson(writer, value_.item)
    writer.endObject()
  }
}
