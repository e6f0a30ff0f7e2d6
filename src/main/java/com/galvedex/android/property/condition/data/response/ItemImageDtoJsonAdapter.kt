/*
 * Converts ItemImageDto to and from a JSON object whose four keys are all required and non-null.
 * fromJson accepts the keys in any order, skips unknown ones and calls the constructor once the
 * object ends. toJson writes the four fields in declaration order.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemImageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemImageId", "imageUrl",
      "order", "itemId")

  /**
   * This one primitive Long adapter serves itemImageId, order and itemId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemImageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): ItemImageDto {
    var itemImageId: Long? = null
    var imageUrl: String? = null
    var order: Long? = null
    var itemId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the index order of the names in options; -1 means a key not listed
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemImageId = longAdapter.fromJson(reader)
          // A key present with a null value fails at once through unexpectedNull; a key absent
          // altogether is caught after endObject through missingProperty.
          if (itemImageId == null) {
            throw Util.unexpectedNull("itemImageId", "itemImageId", reader)
          }
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
          }
        }
        2 -> {
          order = longAdapter.fromJson(reader)
          if (order == null) {
            throw Util.unexpectedNull("order", "order", reader)
          }
        }
        3 -> {
          itemId = longAdapter.fromJson(reader)
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "itemId", reader)
          }
        }
      }
    }
    reader.endObject()
    // A key never seen throws here, naming the first missing one in parameter order; JSON holding
    // only itemImageId and imageUrl fails on order.
    return ItemImageDto(
        itemImageId = itemImageId ?: throw Util.missingProperty("itemImageId", "itemImageId",
            reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemImageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemImageId")
    longAdapter.toJson(writer, value_.itemImageId)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("order")
    longAdapter.toJson(writer, value_.order)
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of the built string: 21 characters of prefix, 12 of type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemImageDto").append(')') }
}
