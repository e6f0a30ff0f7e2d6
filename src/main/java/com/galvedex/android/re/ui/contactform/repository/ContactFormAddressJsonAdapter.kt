/*
 * Reads and writes ContactFormAddress as a flat JSON object of three string fields, sharing one
 * nullable String adapter from Moshi for all of them. fromJson starts every field at null and
 * fills only the keys it finds, so a partial object still yields an address. toJson emits the keys
 * in the fixed order zipcode, city, streetAddress.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormAddress>() {

    /**
     * The order of these names fixes the indices the fromJson branches test: zipcode is 0, city is
     * 1 and streetAddress is 2. A new key therefore needs a matching branch at its own index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("zipcode", "city", "streetAddress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "zipcode")

    override fun toString(): String {
        // The capacity of 40 equals the length of the resulting text,
        // GeneratedJsonAdapter(ContactFormAddress): 21 characters for the prefix, 18 for the name
        // and 1 for the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ContactFormAddress").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactFormAddress {
        var zipcode: String? = null
        var city: String? = null
        var streetAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zipcode = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> streetAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormAddress(
            zipcode = zipcode,
            city = city,
            streetAddress = streetAddress,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormAddress?) {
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
}
