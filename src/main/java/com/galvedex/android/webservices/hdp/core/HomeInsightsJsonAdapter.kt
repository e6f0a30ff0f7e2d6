/*
 * Converts HomeInsights to and from JSON with Moshi's streaming reader and writer, and "insights"
 * is the only key it recognises. Reading looks up each name in a prebuilt option table, passes the
 * array to a list adapter that Moshi builds for Insights elements, and drops any other member.
 * Writing always emits the key, even when the list is null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeInsightsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeInsights>() {
    private val options: JsonReader.Options = JsonReader.Options.of("insights")

    private val nullableListOfInsightsAdapter: JsonAdapter<List<Insights>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Insights::class.java),
            emptySet(), "insights")

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(HomeInsights)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HomeInsights").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeInsights {
        var insights: List<Insights>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> insights = nullableListOfInsightsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave its value
                    // to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeInsights(
            insights = insights
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeInsights?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insights")
        nullableListOfInsightsAdapter.toJson(writer, value_.insights)
        writer.endObject()
    }
}
