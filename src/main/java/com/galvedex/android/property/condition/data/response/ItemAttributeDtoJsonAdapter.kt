/*
 * Converts ItemAttributeDto to and from a JSON object with the keys itemAttributeId, itemId, type
 * and value, using adapters taken from the supplied Moshi instance. fromJson reads the keys in any
 * order and skips unknown ones. It records in a bit mask whether type and value appeared, then
 * builds the object through the primary constructor or through a cached defaults constructor.
 * toJson writes the fields back in that same key order.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemAttributeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemAttributeDto>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson match
   * on it, so 0 is itemAttributeId and 3 is value; reordering the names means reordering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemAttributeId", "itemId",
      "type", "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemAttributeId")

  private val nullableAttributeTypeAdapter: JsonAdapter<AttributeType?> =
      moshi.adapter(AttributeType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<ItemAttributeDto>? = null

  override fun fromJson(reader: JsonReader): ItemAttributeDto {
    var itemAttributeId: Long? = null
    var itemId: Long? = null
    var type: AttributeType? = null
    var value: String? = null
    // Starts with every bit set; bit 2 stands for type and bit 3 for value, and a bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options, so unknown keys and their values are skipped
      // instead of failing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemAttributeId = longAdapter.fromJson(reader)
          // An explicit JSON null for a non-null Long fails here, while a key that never appears
          // is reported after endObject as missing.
          if (itemAttributeId == null) {
            throw Util.unexpectedNull("itemAttributeId", "itemAttributeId", reader)
          }
        }
        1 -> {
          itemId = longAdapter.fromJson(reader)
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "itemId", reader)
          }
        }
        2 -> {
          type = nullableAttributeTypeAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null replaces the default.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Both type and value read gives -1 with bits 2 and 3 cleared; if only type was read the mask
    // is 0xfffffffb, bit 3 stays set and the reflective path defaults value.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemAttributeDto(
          itemAttributeId = itemAttributeId ?: throw Util.missingProperty("itemAttributeId",
              "itemAttributeId", reader),
          itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
          type = type,
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemAttributeDto> = this.constructorRef ?:
          ItemAttributeDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, AttributeType::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments follow the parameter order, then the mask and a null marker; a missing required
      // id still throws before the call.
      return localConstructor.newInstance(
          itemAttributeId ?: throw Util.missingProperty("itemAttributeId", "itemAttributeId",
          reader),
          itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
          type,
          value,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItemAttributeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemAttributeId")
    longAdapter.toJson(writer, value_.itemAttributeId)
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.name("type")
    nullableAttributeTypeAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ItemAttributeDto").append(')') }
}
