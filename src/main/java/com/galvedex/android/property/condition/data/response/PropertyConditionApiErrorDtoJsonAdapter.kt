/*
 * Reads and writes PropertyConditionApiErrorDto as a JSON object with an optional message and a
 * required data object, decoded by the PropertyConditionErrorData adapter. It calls the
 * constructor directly, so every field must be resolved by the end of the object.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class PropertyConditionApiErrorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyConditionApiErrorDto>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PropertyConditionApiErrorDto").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("message", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val propertyConditionErrorDataAdapter: JsonAdapter<PropertyConditionErrorData> =
      moshi.adapter(PropertyConditionErrorData::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): PropertyConditionApiErrorDto {
    var message: String? = null
    var `data`: PropertyConditionErrorData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for data fails at once, reported under the property name data_
          // and the JSON name data.
          `data` = propertyConditionErrorDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertyConditionApiErrorDto(
      message = message,
      data = `data` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null value throws here; otherwise both names are always written, message first.
   */
  public override fun toJson(writer: JsonWriter, value_: PropertyConditionApiErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("data")
    propertyConditionErrorDataAdapter.toJson(writer, value_.`data`)

    writer.endObject()
  }
}
