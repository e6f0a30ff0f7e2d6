package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for IVLegalName, which reads and writes the "first" and "last" keys. One String
 * adapter serves both fields. Any other key is skipped, while a null or missing name part throws.
 */
class IVLegalNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IVLegalName>() {
    /**
     * The order fixes the indices: 0 is "first" and 1 is "last", matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first", "last")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "first")

    /**
     * The capacity of 33 matches the result length: 21 for the prefix, 11 for "IVLegalName" and 1
     * for the parenthesis.
     */
    override fun toString(): String =
            buildString(33) {
                append("GeneratedJsonAdapter(").append("IVLegalName").append(')')
            }

    override fun fromJson(reader: JsonReader): IVLegalName {
        var first: String? = null
        var last: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // first: String
                    first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first",
                            "first", reader)
                }
                1 -> {
                    // last: String
                    last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty here, with "first" checked before "last".
        return IVLegalName(
                first = first ?: throw Util.missingProperty("first", "first", reader),
                last = last ?: throw Util.missingProperty("last", "last", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IVLegalName?) {
        // Writes "first" before "last", and a null value throws instead of emitting JSON null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("first")
        stringAdapter.toJson(writer, value.first)
        writer.name("last")
        stringAdapter.toJson(writer, value.last)
        writer.endObject()
    }
}
