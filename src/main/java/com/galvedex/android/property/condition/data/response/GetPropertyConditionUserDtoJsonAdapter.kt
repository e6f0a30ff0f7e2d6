/*
 * Converts between GetPropertyConditionUserDto and a JSON object that carries one "user" field,
 * passing the nested value to a PropertyConditionUserDto adapter that Moshi supplies. Reading
 * walks every name in the object, keeps the value of "user" and skips the rest. It fails if that
 * field is null or never appears. Writing always emits exactly that one field.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetPropertyConditionUserDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPropertyConditionUserDto>() {
  /**
   * selectName maps "user" to index 0 and any other name to -1, which the when in fromJson
   * dispatches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val propertyConditionUserDtoAdapter: JsonAdapter<PropertyConditionUserDto> =
      moshi.adapter(PropertyConditionUserDto::class.java, emptySet(), "user")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetPropertyConditionUserDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetPropertyConditionUserDto {
    var user: PropertyConditionUserDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "user" throws here, so the only way the variable can still be null
          // after the loop is that the key never appeared; a repeated key overwrites, so
          // {"user":A,"user":B} keeps B.
          user = propertyConditionUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
              "user", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "user" key, such as {}, ends the loop with user still null and throws a
    // missing-property error instead of building the DTO.
    return GetPropertyConditionUserDto(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPropertyConditionUserDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    propertyConditionUserDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
