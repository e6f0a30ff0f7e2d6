/*
 * Turns a JSON object with the keys is_FSBA and is_FSBO into a ListingSubType and back, reading
 * both flags through one shared nullable Boolean adapter. fromJson walks the object key by key,
 * matches each name by its position in options, and leaves a flag null when its key is absent or
 * holds JSON null. toJson writes both keys in a fixed order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class ListingSubTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingSubType>() {
    /**
     * The positions here are the indices selectName returns: 0 is is_FSBA and 1 is is_FSBO, so
     * reordering this list must be matched in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_FSBA", "is_FSBO")

    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFSBA")

    override fun toString(): String = "GeneratedJsonAdapter(ListingSubType)"

    override fun fromJson(reader: JsonReader): ListingSubType {
        var isFSBA: Boolean? = null
        var isFSBO: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so {"is_FSBA":true,"is_FSBA":false}
                // reads as false.
                0 -> isFSBA = booleanNullableAdapter.fromJson(reader)
                1 -> isFSBO = booleanNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListingSubType(
            isFSBA = isFSBA,
            isFSBO = isFSBO
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListingSubType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_FSBA")
        booleanNullableAdapter.toJson(writer, value_.isFSBA)
        writer.name("is_FSBO")
        booleanNullableAdapter.toJson(writer, value_.isFSBO)
        writer.endObject()
    }
}
