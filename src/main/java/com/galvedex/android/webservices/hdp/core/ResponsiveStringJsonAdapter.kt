/*
 * Reads and writes ResponsiveString as an object with abbreviatedValue and fullValue, both through
 * one shared nullable String adapter. Either key may be missing or null, and the result then keeps
 * null there, so callers must cope with having both forms, one form or none. Unknown keys are
 * skipped and are not kept for writing back.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class ResponsiveStringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsiveString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("abbreviatedValue", "fullValue")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "abbreviatedValue")

    override fun toString(): String = "GeneratedJsonAdapter(ResponsiveString)"

    override fun fromJson(reader: JsonReader): ResponsiveString {
        var abbreviatedValue: String? = null
        var fullValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> abbreviatedValue = stringNullableAdapter.fromJson(reader)
                // Values are read as text: a number such as 5 becomes "5", while an object or an
                // array fails with a JsonDataException.
                1 -> fullValue = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsiveString(
            abbreviatedValue = abbreviatedValue,
            fullValue = fullValue
        )
    }

    /**
     * The keys are always written in the order abbreviatedValue, fullValue, whatever order they
     * were read in.
     */
    override fun toJson(writer: JsonWriter, value_: ResponsiveString?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abbreviatedValue")
        stringNullableAdapter.toJson(writer, value_.abbreviatedValue)
        writer.name("fullValue")
        stringNullableAdapter.toJson(writer, value_.fullValue)
        writer.endObject()
    }
}
