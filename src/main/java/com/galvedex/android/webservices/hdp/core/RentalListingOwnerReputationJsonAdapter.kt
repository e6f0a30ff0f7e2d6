package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class RentalListingOwnerReputationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RentalListingOwnerReputation>() {
    override fun toString(): String = "GeneratedJsonAdapter(RentalListingOwnerReputation)"

    override fun fromJson(reader: JsonReader): RentalListingOwnerReputation {
        reader.beginObject()
        while (reader.hasNext()) {
            // No property is mapped, so every name is skipped with its value.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return RentalListingOwnerReputation()
    }

    override fun toJson(writer: JsonWriter, value_: RentalListingOwnerReputation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
