/*
 * Maps an IncomeRestrictedDisclaimer to and from a JSON object whose two string members,
 * customText and type, may each be missing or null. One nullable String adapter from Moshi serves
 * both fields. fromJson routes each value by the index that selectName returns and skips unknown
 * keys along with their values. toJson writes both names in the fixed order customText, then type.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncomeRestrictedDisclaimerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IncomeRestrictedDisclaimer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customText", "type")

  /**
   * This adapter is looked up under the customText name but is reused for type, since both fields
   * are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customText")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("IncomeRestrictedDisclaimer").append(')') }

  override fun fromJson(reader: JsonReader): IncomeRestrictedDisclaimer {
    var customText: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customText = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned after this object
    // for any enclosing adapter.
    reader.endObject()
    return IncomeRestrictedDisclaimer(
        customText = customText,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: IncomeRestrictedDisclaimer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customText")
    nullableStringAdapter.toJson(writer, value_.customText)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
