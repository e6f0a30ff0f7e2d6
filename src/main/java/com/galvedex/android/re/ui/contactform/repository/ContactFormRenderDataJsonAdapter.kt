/*
 * Maps ContactFormRenderData to and from a JSON object by passing the "data" key's value to
 * Moshi's adapter for ContactFormRenderInternalData. Unknown keys are skipped while reading, so
 * extra payload fields do not fail parsing, and a missing "data" key gives data null. Writing
 * needs a non-null object and always writes "data".
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRenderData>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ContactFormRenderInternalData?> =
        moshi.adapter(ContactFormRenderInternalData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ContactFormRenderData {
        // Starts null so an object without "data" still builds a result. A repeated key overwrites
        // it, so the last value wins.
        var data: ContactFormRenderInternalData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormRenderData(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormRenderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContactFormRenderData").append(')')
    }
}
