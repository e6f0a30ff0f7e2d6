/*
 * Converts between AbadPutData and a JSON object that holds a single documentVersion field.
 * fromJson ignores unknown names and fails if documentVersion is absent or null. toJson writes
 * exactly that one name and rejects a null value.
 */
package com.galvedex.android.feature.econsent.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [AbadPutDataJsonAdapter] handles consent data serialization to/from json requests.
 */
@StabilityInferred(parameters = 0)
class AbadPutDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbadPutData>() {
    /**
     * The single option sits at index 0, which is the only branch fromJson handles apart from -1
     * for unknown names.
     */
    private val options = JsonReader.Options.of("documentVersion")
    private val intAdapter = moshi.adapter<Int?>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "documentVersion"
    )

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("AbadPutData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AbadPutData? {
        var documentVersion: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated documentVersion key keeps the last value, while a JSON null
                    // throws here at once.
                    documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentVersion",
                        "documentVersion",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Example: {"documentVersion":4,"extra":true} skips extra and yields AbadPutData(4),
        // whereas {} reaches this line with a null local and throws missingProperty.
        return AbadPutData(
            documentVersion = documentVersion
                ?: throw Util.missingProperty("documentVersion", "documentVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AbadPutData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        // documentVersion is a non-null Int, so this step writes a number for every value that
        // passes the null check.
        intAdapter.toJson(writer, value_.documentVersion)
        writer.endObject()
    }
}
