/*
 * Converts between a JSON object and AbadDocumentData, using one Moshi adapter per field type
 * taken from the given Moshi instance at construction. fromJson matches names against a fixed
 * option table and gathers the values into locals. It builds the object only after the closing
 * brace and throws if documentVersion or text is absent or null. toJson writes documentVersion,
 * text and token in that order and refuses a null value.
 */
package com.galvedex.android.feature.econsent.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [AbadDocumentDataJsonAdapter] handles consent data serialization to/from json responses.
 */
@StabilityInferred(parameters = 0)
class AbadDocumentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbadDocumentData>() {
    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson, so this list and those branches
     * must stay in step.
     */
    private val options = JsonReader.Options.of("documentVersion", "text", "token")
    private val intAdapter = moshi.adapter<Int?>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "documentVersion"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "text"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("AbadDocumentData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AbadDocumentData? {
        var documentVersion: Int? = null
        var text: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values, so extra fields are
            // ignored; a repeated known name keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentVersion",
                        "documentVersion",
                        reader
                    )
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }

                2 -> {
                    // token accepts null, so a missing key and an explicit null both yield null.
                    token = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"text":"a","documentVersion":2} builds AbadDocumentData(2, "a", null), because
        // the order of keys in the input does not matter.
        return AbadDocumentData(
            documentVersion = documentVersion
                ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: AbadDocumentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value_.documentVersion)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
