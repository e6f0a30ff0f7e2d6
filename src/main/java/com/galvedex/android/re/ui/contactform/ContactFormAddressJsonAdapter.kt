/*
 * Reads and writes ContactFormAddress as a flat JSON object of three string fields, all sharing
 * one nullable String adapter from Moshi. fromJson starts every field at null and fills it only
 * when its key appears, so absent keys stay null. toJson writes the three keys in a fixed order:
 * zipcode, city, then streetAddress.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactFormAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zipcode", "city", "streetAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zipcode")

  override fun fromJson(reader: JsonReader): ContactFormAddress {
    var zipcode: String? = null
    var city: String? = null
    var streetAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0, 1 or 2 by position in options, matching zipcode, city and
      // streetAddress. An unlisted key returns -1, and its value is discarded.
      when (reader.selectName(options)) {
        0 -> zipcode = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        2 -> streetAddress = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormAddress(
        zipcode = zipcode,
        city = city,
        streetAddress = streetAddress)
  }

  override fun toJson(writer: JsonWriter, value_: ContactFormAddress?) {
    // Writing a null address directly fails, so callers that need a JSON null wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("streetAddress")
    nullableStringAdapter.toJson(writer, value_.streetAddress)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactFormAddress").append(')')
  }
}
