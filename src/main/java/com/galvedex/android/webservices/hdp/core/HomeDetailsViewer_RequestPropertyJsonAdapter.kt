/*
 * Reads and writes HomeDetailsViewer.RequestProperty, an object whose only listed key is zpid,
 * decoded as a nullable Int. Any other key is skipped, so an object with zpid 7 and an extra key x
 * becomes RequestProperty(zpid = 7).
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class HomeDetailsViewer_RequestPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsViewer.RequestProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zpid")

    /**
     * Uses the boxed Integer type, so JSON null becomes a Kotlin null. A value such as 1.5, or one
     * beyond the Int range, makes the reader throw instead of being truncated.
     */
    private val intNullableAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "zpid")

    override fun toString(): String = "GeneratedJsonAdapter(RequestProperty)"

    override fun fromJson(reader: JsonReader): HomeDetailsViewer.RequestProperty {
        var zpid: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zpid = intNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before returning, so the caller's reader continues after
        // this object.
        reader.endObject()
        return HomeDetailsViewer.RequestProperty(
            zpid = zpid
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeDetailsViewer.RequestProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zpid")
        intNullableAdapter.toJson(writer, value_.zpid)
        writer.endObject()
    }
}
