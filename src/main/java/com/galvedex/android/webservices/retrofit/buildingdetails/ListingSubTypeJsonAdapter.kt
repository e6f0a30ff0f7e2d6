/*
 * Reads and writes ListingSubType as a JSON object with the keys "isFSBO" and "isFSBA". fromJson
 * matches names by index against the options table, skips unknown keys and leaves a missing flag
 * null. toJson rejects a null value and writes both keys in table order.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingSubTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ListingSubType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isFSBO", "isFSBA")
    /**
     * One boxed Boolean adapter is shared by both flags, so a JSON null reads as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFSBO")

    /**
     * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "ListingSubType" + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ListingSubType").append(')')
    }

    override fun fromJson(reader: JsonReader): ListingSubType {
        var isFSBO: Boolean? = null
        var isFSBA: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isFSBO = nullableBooleanAdapter.fromJson(reader)
                1 -> isFSBA = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName left the unmatched name in place, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListingSubType(
                isFSBO = isFSBO,
                isFSBA = isFSBA)
    }

    override fun toJson(writer: JsonWriter, value: ListingSubType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFSBO")
        nullableBooleanAdapter.toJson(writer, value.isFSBO)
        writer.name("isFSBA")
        nullableBooleanAdapter.toJson(writer, value.isFSBA)
        writer.endObject()
    }
}
