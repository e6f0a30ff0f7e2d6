/*
 * Converts HomeValueDataSeries to and from a JSON object with "name" and "points" keys. Reading
 * walks the object once. It sends "name" to a nullable String adapter and "points" to a list
 * adapter whose element adapter comes from the same Moshi instance, and it skips unknown members
 * with their values. Writing emits name and then points, always both, with null values passed on
 * to the adapters.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeValueDataSeriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeValueDataSeries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "points")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType builds the type List<HomeValueDataPoint>, so Moshi returns a
     * collection adapter that reads each array element as a HomeValueDataPoint.
     */
    private val nullableListOfHomeValueDataPointAdapter: JsonAdapter<List<HomeValueDataPoint>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            HomeValueDataPoint::class.java), emptySet(), "points")

    /**
     * 41 equals 21 + 19 + 1, the length of "GeneratedJsonAdapter(HomeValueDataSeries)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HomeValueDataSeries").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeValueDataSeries {
        var name: String? = null
        var points: List<HomeValueDataPoint>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> points = nullableListOfHomeValueDataPointAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more members, so every member has already
        // been read or skipped.
        reader.endObject()
        return HomeValueDataSeries(
            name = name,
            points = points
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeValueDataSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("points")
        nullableListOfHomeValueDataPointAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
