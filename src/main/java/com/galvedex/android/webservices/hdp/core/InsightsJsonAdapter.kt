/*
 * Maps Insights to and from a JSON object with the keys "phrases", "modelId" and "treatmentId".
 * fromJson finds each key's index in a fixed option table and dispatches on it. The array goes
 * through a List<String> adapter, while both identifier strings share one nullable String adapter.
 * Keys outside the table are dropped with their values, and absent keys leave their fields null.
 * toJson writes the three keys in the same order as the table.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsightsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Insights>() {
    /**
     * Indices 0, 1 and 2 from selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phrases", "modelId",
        "treatmentId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "phrases")

    /**
     * Reused for treatmentId as well, since both properties are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modelId")

    /**
     * 30 equals 21 + 8 + 1, the length of "GeneratedJsonAdapter(Insights)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Insights").append(')')
    }

    override fun fromJson(reader: JsonReader): Insights {
        var phrases: List<String>? = null
        var modelId: String? = null
        var treatmentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phrases = nullableListOfStringAdapter.fromJson(reader)
                1 -> modelId = nullableStringAdapter.fromJson(reader)
                2 -> treatmentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Insights(
            phrases = phrases,
            modelId = modelId,
            treatmentId = treatmentId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Insights?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phrases")
        nullableListOfStringAdapter.toJson(writer, value_.phrases)
        writer.name("modelId")
        nullableStringAdapter.toJson(writer, value_.modelId)
        writer.name("treatmentId")
        nullableStringAdapter.toJson(writer, value_.treatmentId)
        writer.endObject()
    }
}
