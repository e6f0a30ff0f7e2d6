/*
 * Serializes ContactFormConfig through two delegates taken from Moshi at construction: one for the
 * nested ContactConfigPayload object and one for the contactButtonType string. fromJson expects a
 * JSON object, sends each known key to its delegate and skips unknown keys. It builds the config
 * once the object is closed. toJson does the reverse, writing payload first.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactFormConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload", "contactButtonType")

  /**
   * Because the payload adapter is resolved here, a missing adapter for ContactConfigPayload fails
   * when this adapter is built, not on the first read.
   */
  private val nullableContactConfigPayloadAdapter: JsonAdapter<ContactConfigPayload?> =
      moshi.adapter(ContactConfigPayload::class.java, emptySet(), "payload")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contactButtonType")

  override fun fromJson(reader: JsonReader): ContactFormConfig {
    var payload: ContactConfigPayload? = null
    var contactButtonType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payload = nullableContactConfigPayloadAdapter.fromJson(reader)
        1 -> contactButtonType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormConfig(
        payload = payload,
        contactButtonType = contactButtonType)
  }

  /**
   * Passing null throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ContactFormConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    nullableContactConfigPayloadAdapter.toJson(writer, value_.payload)
    writer.name("contactButtonType")
    nullableStringAdapter.toJson(writer, value_.contactButtonType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ContactFormConfig").append(')')
  }
}
