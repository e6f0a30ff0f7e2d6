/*
 * A Moshi adapter that reads and writes ContactFormViewer as a JSON object keyed by "email".
 * fromJson walks the object's names against a prebuilt options table, reads email through a
 * nullable string adapter and skips everything else. If the key is missing, email stays null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormViewerJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormViewer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email"
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContactFormViewer").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactFormViewer {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, so "email" gives 0 and any other
            // name gives -1. If email repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormViewer(email = email)
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormViewer?) {
        if (value_ == null) {
            // A null value throws here, and nullSafe() is needed to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
