/*
 * Converts CreatePropertyConditionUserAcceptanceRequestDto to and from JSON with Moshi, handing
 * the nested acceptance object to the adapter Moshi supplies for PropertyConditionUserAcceptance.
 * fromJson accepts keys in any order, keeps the last userAcceptance it sees and skips unknown
 * keys. It checks for a missing value only after the object closes. toJson writes the single key.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptance

public class CreatePropertyConditionUserAcceptanceRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePropertyConditionUserAcceptanceRequestDto>() {
  /**
   * Matching against this list makes selectName return 0 for userAcceptance and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userAcceptance")

  private val propertyConditionUserAcceptanceAdapter:
      JsonAdapter<PropertyConditionUserAcceptance> =
      moshi.adapter(PropertyConditionUserAcceptance::class.java, emptySet(),
      "userAcceptance")

  public override fun toString(): String =
      buildString(69) {
        append("GeneratedJsonAdapter(").append("CreatePropertyConditionUserAcceptanceRequestDto")
        append(')')
      }

  public override fun fromJson(reader: JsonReader): CreatePropertyConditionUserAcceptanceRequestDto
      {
    var userAcceptance: PropertyConditionUserAcceptance? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key is caught only after the
          // loop.
          userAcceptance =
              propertyConditionUserAcceptanceAdapter.fromJson(reader) ?: throw
              `Util`.unexpectedNull("userAcceptance", "userAcceptance", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatePropertyConditionUserAcceptanceRequestDto(
        userAcceptance = userAcceptance ?: throw
            `Util`.missingProperty("userAcceptance", "userAcceptance", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CreatePropertyConditionUserAcceptanceRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userAcceptance")
    propertyConditionUserAcceptanceAdapter.toJson(writer, value_.userAcceptance)
    writer.endObject()
  }
}
