/*
 * Parses a photo entry's url and subjectType into SmallImage and writes them back, both through
 * one nullable String adapter. Keys are matched by their position in options, absent ones stay
 * null, and anything else in the object is skipped without being checked.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class SmallImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmallImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "subjectType")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(SmallImage)"

    override fun fromJson(reader: JsonReader): SmallImage {
        var url: String? = null
        var subjectType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The url is taken as it comes; nothing here checks that it is a well-formed
                // address or that it is non-empty.
                0 -> url = stringNullableAdapter.fromJson(reader)
                1 -> subjectType = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops whatever follows an unknown key, nested arrays included, so
                    // extra fields in the response do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmallImage(
            url = url,
            subjectType = subjectType
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmallImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringNullableAdapter.toJson(writer, value_.url)
        writer.name("subjectType")
        stringNullableAdapter.toJson(writer, value_.subjectType)
        writer.endObject()
    }
}
