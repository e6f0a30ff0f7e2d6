/*
 * Reads and writes HomeValueDataPoint as a JSON object with "x" and "y" keys. Both keys share one
 * nullable Float adapter from Moshi. fromJson starts both coordinates at null, fills whichever
 * keys appear in any order, and skips any other member before closing the object. toJson always
 * writes both keys, so a null coordinate goes to the float adapter and is not left out.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeValueDataPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeValueDataPoint>() {
    /**
     * selectName returns 0 for "x" and 1 for "y", so reordering these names would swap the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "x")

    /**
     * 40 equals 21 + 18 + 1, the length of "GeneratedJsonAdapter(HomeValueDataPoint)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HomeValueDataPoint").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeValueDataPoint {
        var x: Float? = null
        var y: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> x = nullableFloatAdapter.fromJson(reader)
                // If a key repeats, each read overwrites the last, so the final occurrence wins.
                1 -> y = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeValueDataPoint(
            x = x,
            y = y
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeValueDataPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        nullableFloatAdapter.toJson(writer, value_.x)
        writer.name("y")
        nullableFloatAdapter.toJson(writer, value_.y)
        writer.endObject()
    }
}
