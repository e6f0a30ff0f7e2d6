/*
 * Converts between GetPropertyConditionUsersResponseDto and a JSON object with a "users" array,
 * reading the array through a list adapter that Moshi supplies. Reading scans each name, takes
 * "users", skips unknown names and their values, and throws if the array is null or missing.
 * Writing produces an object with only the "users" key.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetPropertyConditionUsersResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPropertyConditionUsersResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  /**
   * The element type is given as a parameterized List type so that Moshi returns an adapter that
   * turns each array element into a PropertyConditionUserDto.
   */
  private val listOfPropertyConditionUserDtoAdapter:
      JsonAdapter<List<PropertyConditionUserDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyConditionUserDto::class.java), emptySet(), "users")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetPropertyConditionUsersResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetPropertyConditionUsersResponseDto {
    var users: List<PropertyConditionUserDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null in place of the array throws, while an empty array [] yields an empty
          // list.
          users = listOfPropertyConditionUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "users", "users", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "users" never appeared, the loop leaves users null and this throws.
    return GetPropertyConditionUsersResponseDto(
        users = users ?: throw Util.missingProperty("users", "users", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetPropertyConditionUsersResponseDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    listOfPropertyConditionUserDtoAdapter.toJson(writer, value_.users)
    writer.endObject()
  }
}
