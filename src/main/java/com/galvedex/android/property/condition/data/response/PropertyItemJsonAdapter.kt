/*
 * Converts between JSON objects and PropertyItem instances with Moshi's streaming reader and
 * writer. The constructor asks Moshi for one delegate adapter per field type, and both directions
 * hand each field's value to the matching delegate. fromJson collects keys in any order into
 * locals, then builds the item, failing when latestVersion or itemId is absent or null; toJson
 * writes all nine keys in a fixed order.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PropertyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyItem>() {
  /**
   * Key positions must match the branch numbers in fromJson: selectName returns the index of the
   * matched name, for example 6 for latestVersion, or -1 for a name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "propertyComponentId", "displayName", "propertyItemType", "isDefaultItem",
      "attributes", "images", "latestVersion", "order", "itemId")

  /**
   * Shared by propertyComponentId and order; the boxed Long type lets a JSON null become a Kotlin
   * null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "propertyComponentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultItem")

  private val nullableListOfItemAttributeDtoAdapter: JsonAdapter<List<ItemAttributeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemAttributeDto::class.java),
      emptySet(), "attributes")

  private val nullableListOfItemImageDtoAdapter: JsonAdapter<List<ItemImageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemImageDto::class.java),
      emptySet(), "images")

  private val latestVersionDtoAdapter: JsonAdapter<LatestVersionDto> =
      moshi.adapter(LatestVersionDto::class.java, emptySet(), "latestVersion")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemId")

  override fun toString(): String = "GeneratedJsonAdapter(PropertyItem)"

  override fun fromJson(reader: JsonReader): PropertyItem {
    var propertyComponentId: Long? = null
    var displayName: String? = null
    var propertyItemType: String? = null
    var isDefaultItem: Boolean? = null
    var attributes: List<ItemAttributeDto>? = null
    var images: List<ItemImageDto>? = null
    var latestVersion: LatestVersionDto? = null
    var order: Long? = null
    var itemId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their whole value, nested objects included, so
          // extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> propertyComponentId = nullableLongAdapter.fromJson(reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> propertyItemType = nullableStringAdapter.fromJson(reader)
        3 -> isDefaultItem = nullableBooleanAdapter.fromJson(reader)
        4 -> attributes = nullableListOfItemAttributeDtoAdapter.fromJson(reader)
        5 -> images = nullableListOfItemImageDtoAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here at once, with the reader's path in
        // the message, instead of reaching the absence check below.
        6 -> latestVersion = latestVersionDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("latestVersion", "latestVersion", reader)
        7 -> order = nullableLongAdapter.fromJson(reader)
        8 -> itemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
            reader)
      }
    }
    reader.endObject()
    // Seven fields pass through as read and may be null; latestVersion and itemId must have been
    // seen, and if either key never appeared missingProperty is thrown.
    return PropertyItem(
        propertyComponentId = propertyComponentId,
        displayName = displayName,
        propertyItemType = propertyItemType,
        isDefaultItem = isDefaultItem,
        attributes = attributes,
        images = images,
        latestVersion = latestVersion ?: throw Util.missingProperty("latestVersion",
            "latestVersion", reader),
        order = order,
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PropertyItem?) {
    // A null item is refused rather than written as JSON null; callers that need that wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, in the same order as the options list;
    // whether null entries reach the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("propertyComponentId")
    nullableLongAdapter.toJson(writer, value_.propertyComponentId)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("propertyItemType")
    nullableStringAdapter.toJson(writer, value_.propertyItemType)
    writer.name("isDefaultItem")
    nullableBooleanAdapter.toJson(writer, value_.isDefaultItem)
    writer.name("attributes")
    nullableListOfItemAttributeDtoAdapter.toJson(writer, value_.attributes)
    writer.name("images")
    nullableListOfItemImageDtoAdapter.toJson(writer, value_.images)
    writer.name("latestVersion")
    latestVersionDtoAdapter.toJson(writer, value_.latestVersion)
    writer.name("order")
    nullableLongAdapter.toJson(writer, value_.order)
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.endObject()
  }
}
