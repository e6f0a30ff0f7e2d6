/*
 * Converts RoomForRent to and from JSON. The nested leaseDetails object is handed to the
 * LeaseDetails adapter that Moshi supplies, so parsing recurses into that object while this loop
 * handles only value, postedBy and leaseDetails. All three properties are nullable and stay null
 * when their key is absent.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class RoomForRentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoomForRent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "postedBy", "leaseDetails")

    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "postedBy")

    /**
     * Obtained from the Moshi instance rather than built here, so how the inner object is read,
     * including the skipping of its unknown keys, is decided by
     * RoomForRent_LeaseDetailsJsonAdapter.
     */
    private val roomForRentLeaseDetailsNullableAdapter: JsonAdapter<RoomForRent.LeaseDetails?> =
        moshi.adapter(RoomForRent.LeaseDetails::class.java, emptySet(), "leaseDetails")

    override fun toString(): String = "GeneratedJsonAdapter(RoomForRent)"

    override fun fromJson(reader: JsonReader): RoomForRent {
        var value: Boolean? = null
        var postedBy: String? = null
        var leaseDetails: RoomForRent.LeaseDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // value is read as a Boolean, so a quoted "true" fails with a JsonDataException
                // rather than reading as true.
                0 -> value = booleanNullableAdapter.fromJson(reader)
                1 -> postedBy = stringNullableAdapter.fromJson(reader)
                // The reader is handed over positioned at the value, and the nested adapter
                // consumes the whole inner object before this loop checks hasNext again.
                2 -> leaseDetails = roomForRentLeaseDetailsNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomForRent(
            value = value,
            postedBy = postedBy,
            leaseDetails = leaseDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoomForRent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanNullableAdapter.toJson(writer, value_.value)
        writer.name("postedBy")
        stringNullableAdapter.toJson(writer, value_.postedBy)
        writer.name("leaseDetails")
        // Writing recurses in the same way: the nested adapter writes the leaseDetails object in
        // place under this name.
        roomForRentLeaseDetailsNullableAdapter.toJson(writer, value_.leaseDetails)
        writer.endObject()
    }
}
