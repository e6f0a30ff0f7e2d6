/*
 * Converts ItemAttributeRequest to and from a JSON object with the required keys "type" and
 * "value". The type is read through Moshi's adapter for AttributeType and the value is read as a
 * string. Keys may come in any order and unknown keys are skipped. A null or missing key makes
 * reading throw. Writing always emits "type" and then "value".
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.property.condition.data.response.AttributeType

public class ItemAttributeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemAttributeRequest>() {
  /**
   * selectName returns 0 for "type", 1 for "value" and -1 otherwise, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val attributeTypeAdapter: JsonAdapter<AttributeType> =
      moshi.adapter<AttributeType>(AttributeType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ItemAttributeRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ItemAttributeRequest {
    var type: AttributeType? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = attributeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          // A JSON null for "value" throws right here, before the remaining keys are read.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after endObject, so an object holding just "type" fails here
    // with a missing-property error for the value.
    return ItemAttributeRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ItemAttributeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    attributeTypeAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
