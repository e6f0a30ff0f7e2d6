/*
 * Maps ContactFormAuth to and from JSON, translating the key request_id to the adsDisplayRequestId
 * property in both directions. One nullable String adapter serves both fields. Missing keys leave
 * a field null, and unknown keys are skipped.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormAuthJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormAuth>() {

    private val options: JsonReader.Options = JsonReader.Options.of("hmac", "request_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hmac")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ContactFormAuth").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactFormAuth {
        var hmac: String? = null
        var adsDisplayRequestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hmac = nullableStringAdapter.fromJson(reader)
                // Index 1 is request_id, the second name in options, so this branch is how the
                // differently named property gets filled.
                1 -> adsDisplayRequestId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormAuth(
            hmac = hmac,
            adsDisplayRequestId = adsDisplayRequestId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormAuth?) {
        // A null object is rejected outright, so callers that may pass null need the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hmac")
        nullableStringAdapter.toJson(writer, value_.hmac)
        // The value is written as request_id, not as the property name, so the output reads back
        // through fromJson unchanged.
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value_.adsDisplayRequestId)
        writer.endObject()
    }
}
