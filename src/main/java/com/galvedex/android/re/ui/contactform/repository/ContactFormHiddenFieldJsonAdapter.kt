/*
 * Serializes ContactFormHiddenField as a two-key JSON object of name and value, both read and
 * written through one nullable String adapter from Moshi. Parsing accepts the keys in any order,
 * leaves missing ones null and skips unknown ones. Writing always emits name before value.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Takes the Moshi instance only to look up the String adapter once, at construction.
 */
class ContactFormHiddenFieldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFormHiddenField>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ContactFormHiddenField").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactFormHiddenField {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and index 1 is value, following their order in options. Any other
            // key returns -1.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormHiddenField(
            name = name,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormHiddenField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
