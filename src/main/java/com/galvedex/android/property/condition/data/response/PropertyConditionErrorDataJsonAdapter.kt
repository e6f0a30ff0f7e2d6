/*
 * Reads and writes PropertyConditionErrorData as a JSON object holding one field. fromJson matches
 * the field's string to an enum constant, and toJson writes the constant's name back, or null.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PropertyConditionErrorDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyConditionErrorData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("propertyConditionErrorType")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PropertyConditionErrorData").append(')') }

  public override fun fromJson(reader: JsonReader): PropertyConditionErrorData {
    // Stays null when the field is absent from the object.
    var type: PropertyConditionErrorType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for the single name in options and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          val name = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
          // Matching is exact and case-sensitive, so a JSON null or any unrecognized string leaves
          // type null instead of throwing.
          type = PropertyConditionErrorType.entries.firstOrNull { it.name == name }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertyConditionErrorData(propertyConditionErrorType = type)
  }

  public override fun toJson(writer: JsonWriter, value_: PropertyConditionErrorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyConditionErrorType")
    writer.value(value_.propertyConditionErrorType?.name)
    writer.endObject()
  }
}
