/*
 * Converts HighResUrl to and from a JSON object with one optional string key, url. fromJson
 * ignores other keys and leaves url null when it is absent or null. toJson always emits the url
 * key.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class HighResUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighResUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(HighResUrl)"

    override fun fromJson(reader: JsonReader): HighResUrl {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated url key keeps the last value. The string is stored exactly as read,
                // and nothing checks that it is a URL.
                0 -> url = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighResUrl(
            url = url
        )
    }

    /**
     * Throws on a null HighResUrl; nullSafe() is the way to write a value that may be null.
     */
    override fun toJson(writer: JsonWriter, value_: HighResUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringNullableAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
