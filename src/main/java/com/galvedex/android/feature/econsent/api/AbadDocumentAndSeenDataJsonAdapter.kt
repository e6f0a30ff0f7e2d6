/*
 * Converts between a JSON object and an AbadDocumentAndSeenData value, using one Moshi adapter per
 * field type, each taken once from the Moshi instance passed to the constructor. Reading matches
 * each name against a fixed option table and collects each field into a local. The value is built
 * only after the object is closed, so a missing required field fails at the end. Writing emits all
 * four names in a fixed order. documentVersion, hasSeenAbad and text are required and non-null,
 * while token may be absent or null.
 */
package com.galvedex.android.feature.econsent.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [AbadDocumentAndSeenDataJsonAdapter] handles consent data serialization to/from json responses.
 */
@StabilityInferred(parameters = 0)
class AbadDocumentAndSeenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbadDocumentAndSeenData>() {
    /**
     * The position of each name here is the branch number used in fromJson, so adding or
     * reordering names means changing those branches as well.
     */
    private val options = JsonReader.Options.of("documentVersion", "hasSeenAbad", "text", "token")
    private val intAdapter = moshi.adapter<Int?>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "documentVersion"
    )
    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasSeenAbad"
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
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("AbadDocumentAndSeenData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AbadDocumentAndSeenData? {
        var documentVersion: Int? = null
        var hasSeenAbad: Boolean? = null
        var text: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins; names not
            // in options give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here at once, unlike a
                    // missing key, which fails only after endObject.
                    documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentVersion",
                        "documentVersion",
                        reader
                    )
                }

                1 -> {
                    hasSeenAbad = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasSeenAbad", "hasSeenAbad", reader)
                }

                2 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }

                3 -> {
                    // There is no null check here, so an absent key and an explicit null both
                    // leave token null.
                    token = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"documentVersion":3,"text":"t"} reaches this point with hasSeenAbad still
        // null, so missingProperty throws before any object is built.
        return AbadDocumentAndSeenData(
            documentVersion = documentVersion
                ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
            hasSeenAbad = hasSeenAbad
                ?: throw Util.missingProperty("hasSeenAbad", "hasSeenAbad", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: AbadDocumentAndSeenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value_.documentVersion)
        writer.name("hasSeenAbad")
        booleanAdapter.toJson(writer, value_.hasSeenAbad)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
