/*
 * Converts CreatePropertyItem to and from JSON with Moshi. fromJson gathers each field into a
 * nullable local while reading keys in any order, then builds the object and fails if a required
 * field never appeared. toJson writes the three keys in a fixed order.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePropertyItemJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePropertyItem>() {
  /**
   * The index order here sets the when branches below: 0 is propertyComponentId, 1 is displayName
   * and 2 is propertyItemType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("propertyComponentId",
      "displayName", "propertyItemType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "propertyComponentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "propertyItemType")

  /**
   * 40 matches the result length: 21 characters of prefix, 18 of class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreatePropertyItem").append(')') }

  public override fun fromJson(reader: JsonReader): CreatePropertyItem {
    var propertyComponentId: Long? = null
    var displayName: String? = null
    var propertyItemType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field throws right away; a missing key is reported after
          // endObject as missingProperty.
          propertyComponentId =
              longAdapter.fromJson(reader) ?: throw
              `Util`.unexpectedNull("propertyComponentId", "propertyComponentId", reader)
        }
        1 -> {
          displayName =
              stringAdapter.fromJson(reader) ?: throw
              `Util`.unexpectedNull("displayName", "displayName", reader)
        }
        2 -> {
          // There is no null check here, so an explicit null and an absent key both leave
          // propertyItemType null.
          propertyItemType = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatePropertyItem(
        propertyComponentId = propertyComponentId ?: throw
            `Util`.missingProperty("propertyComponentId", "propertyComponentId", reader),
        displayName = displayName ?: throw `Util`.missingProperty("displayName", "displayName",
            reader),
        propertyItemType = propertyItemType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreatePropertyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyComponentId")
    longAdapter.toJson(writer, value_.propertyComponentId)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("propertyItemType")
    // A null type still reaches the writer; with Moshi's default of serializeNulls off, the name
    // and the null are left out of the output.
    nullableStringAdapter.toJson(writer, value_.propertyItemType)
    writer.endObject()
  }
}
