/*
 * Reads and writes ZhlPreapprovalCheckbox as a JSON object with the single key label, using a
 * nullable String adapter. Reading keeps the last label seen, skips other keys and leaves label
 * null when the key is absent.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZhlPreapprovalCheckboxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZhlPreapprovalCheckbox>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * The capacity 44 matches the text length exactly: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ZhlPreapprovalCheckbox").append(')')
    }

    override fun fromJson(reader: JsonReader): ZhlPreapprovalCheckbox {
        var label: String? = null
        // beginObject fails unless the next token opens an object, so a bare string or an array is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZhlPreapprovalCheckbox(
                label = label
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZhlPreapprovalCheckbox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
