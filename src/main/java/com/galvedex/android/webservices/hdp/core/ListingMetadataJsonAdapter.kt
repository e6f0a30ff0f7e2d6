/*
 * Reads and writes ListingMetadata as a JSON object whose only known key is "isAdsRestricted". Its
 * value goes through Moshi's boxed Boolean adapter, so the field can be null. Any other key is
 * skipped, and the key is always written.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isAdsRestricted")

    /**
     * javaObjectType requests java.lang.Boolean rather than primitive boolean, so the adapter's
     * type matches the nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAdsRestricted")

    /**
     * 37 equals 21 + 15 + 1, the length of "GeneratedJsonAdapter(ListingMetadata)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ListingMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): ListingMetadata {
        var isAdsRestricted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isAdsRestricted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListingMetadata(
            isAdsRestricted = isAdsRestricted
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListingMetadata?) {
        // A null object is rejected here, and callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAdsRestricted")
        nullableBooleanAdapter.toJson(writer, value_.isAdsRestricted)
        writer.endObject()
    }
}
