/*
 * Handles the LeaseDetails object nested in RoomForRent, reading leaseDescription and skipping
 * every other key. It is reached through RoomForRentJsonAdapter when a leaseDetails value appears.
 * An object without leaseDescription still becomes a LeaseDetails whose description is null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class RoomForRent_LeaseDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomForRent.LeaseDetails>() {
    /**
     * With a single name to match, selectName returns only 0 or -1, so every extra key, however
     * many there are, takes the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaseDescription")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "leaseDescription")

    override fun toString(): String = "GeneratedJsonAdapter(LeaseDetails)"

    override fun fromJson(reader: JsonReader): RoomForRent.LeaseDetails {
        var leaseDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> leaseDescription = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomForRent.LeaseDetails(
            leaseDescription = leaseDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomForRent.LeaseDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // An object is written even when the description is null, which gives {} or
        // {"leaseDescription":null} depending on the writer's serializeNulls.
        writer.beginObject()
        writer.name("leaseDescription")
        stringNullableAdapter.toJson(writer, value_.leaseDescription)
        writer.endObject()
    }
}
