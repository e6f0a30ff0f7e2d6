/*
 * Maps ContactFormAuth to and from JSON, translating between the key "request_id" and the property
 * adsDisplayRequestId, while hmac keeps its name. Both values pass through one nullable String
 * adapter, so a JSON null and a missing key both give null.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ContactFormAuthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactFormAuth>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hmac", "request_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hmac")

  override fun fromJson(reader: JsonReader): ContactFormAuth {
    var hmac: String? = null
    var adsDisplayRequestId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"hmac":"x","extra":1}, index 0 stores hmac, the extra key returns -1 and is
      // skipped, and adsDisplayRequestId stays null.
      when (reader.selectName(options)) {
        0 -> hmac = nullableStringAdapter.fromJson(reader)
        1 -> adsDisplayRequestId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormAuth(
        hmac = hmac,
        adsDisplayRequestId = adsDisplayRequestId)
  }

  override fun toJson(writer: JsonWriter, value_: ContactFormAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hmac")
    nullableStringAdapter.toJson(writer, value_.hmac)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value_.adsDisplayRequestId)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 prefix characters, 15 for the type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactFormAuth").append(')')
  }
}
