/*
 * Reads and writes IMXData: two optional strings, imxViewerUrl and imxRevisionId, and two flags,
 * isLmsTour and hasLocalizedPhotos, that are never null in the Kotlin object. A flag whose key is
 * absent takes false, matching the defaults declared on IMXData. A flag given as an explicit JSON
 * null is rejected.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class IMXDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IMXData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imxViewerUrl", "imxRevisionId", "isLmsTour", "hasLocalizedPhotos")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imxViewerUrl")

    /**
     * Both flags share this adapter. It returns null for JSON null, and fromJson turns that null
     * into an error for these two non-null properties.
     */
    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLmsTour")

    override fun toString(): String = "GeneratedJsonAdapter(IMXData)"

    override fun fromJson(reader: JsonReader): IMXData {
        var imxViewerUrl: String? = null
        var imxRevisionId: String? = null
        var isLmsTour: Boolean? = null
        var hasLocalizedPhotos: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imxViewerUrl = stringNullableAdapter.fromJson(reader)
                1 -> imxRevisionId = stringNullableAdapter.fromJson(reader)
                // Example: isLmsTour: null throws a JsonDataException naming isLmsTour and the
                // reader's path, whereas {} leaves this local null and yields false below.
                2 -> isLmsTour = booleanNullableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLmsTour", "isLmsTour", reader)
                3 -> hasLocalizedPhotos = booleanNullableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasLocalizedPhotos", "hasLocalizedPhotos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding imxViewerUrl "u" and isLmsTour true gives IMXData("u", null,
        // true, false).
        return IMXData(
            imxViewerUrl = imxViewerUrl,
            imxRevisionId = imxRevisionId,
            isLmsTour = isLmsTour ?: false,
            hasLocalizedPhotos = hasLocalizedPhotos ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value_: IMXData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imxViewerUrl")
        stringNullableAdapter.toJson(writer, value_.imxViewerUrl)
        writer.name("imxRevisionId")
        stringNullableAdapter.toJson(writer, value_.imxRevisionId)
        writer.name("isLmsTour")
        // Both flags are non-null Booleans, so these two keys are always written with true or
        // false.
        booleanNullableAdapter.toJson(writer, value_.isLmsTour)
        writer.name("hasLocalizedPhotos")
        booleanNullableAdapter.toJson(writer, value_.hasLocalizedPhotos)
        writer.endObject()
    }
}
