/*
 * Reads and writes ContactFormViewer as a JSON object with one key, email, using a nullable String
 * adapter from Moshi. Any other key is skipped, a missing or null email gives null, and a repeated
 * email key keeps the last value.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormViewerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormViewer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The capacity 39 is the exact text length: 21 characters for the prefix, 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContactFormViewer").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactFormViewer {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormViewer(
                email = email
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormViewer?) {
        // Null is refused here, so callers who want null written out must use the nullSafe wrapper
        // that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
