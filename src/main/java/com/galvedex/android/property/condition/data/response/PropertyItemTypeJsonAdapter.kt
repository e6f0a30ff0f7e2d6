/*
 * Reads and writes PropertyItemType as JSON through Moshi, with one shared adapter for the two
 * strings and one for the flag. While reading, fromJson records in a bit mask which of the three
 * keys appeared. When all did, it calls the primary constructor; otherwise it calls a reflectively
 * found constructor that takes the mask and fills the unseen fields from their declared defaults.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyItemTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyItemType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("propertyItemType", "displayName",
      "isDefaultItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "propertyItemType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultItem")

  @Volatile
  private var constructorRef: Constructor<PropertyItemType>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PropertyItemType)"

  override fun fromJson(reader: JsonReader): PropertyItemType {
    var propertyItemType: String? = null
    var displayName: String? = null
    var isDefaultItem: Boolean? = null

    // Each cleared bit marks a field present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          propertyItemType = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          isDefaultItem = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // All three bits cleared gives -1 AND NOT 7, which is -8. Example: with only displayName
    // present the mask is -1 AND NOT 2, which is -3, so bits 0 and 2 stay set and the reflective
    // path runs.
    return if (mask == -8) {
      PropertyItemType(
          propertyItemType = propertyItemType,
          displayName = displayName,
          isDefaultItem = isDefaultItem
      )
    } else {
      val localConstructor: Constructor<PropertyItemType> = this.constructorRef ?:
          PropertyItemType::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing int is the mask, whose set bits pick the parameters that take their defaults,
      // and the final marker argument is passed as null.
      localConstructor.newInstance(propertyItemType, displayName, isDefaultItem, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PropertyItemType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyItemType")
    nullableStringAdapter.toJson(writer, value_.propertyItemType)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("isDefaultItem")
    nullableBooleanAdapter.toJson(writer, value_.isDefaultItem)
    writer.endObject()
  }
}
