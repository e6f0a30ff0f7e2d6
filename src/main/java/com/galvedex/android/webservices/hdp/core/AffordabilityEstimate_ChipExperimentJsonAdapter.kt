/*
 * Converts AffordabilityEstimate.ChipExperiment to and from a JSON object with two optional string
 * keys, trialName and treatmentName. fromJson walks the object once, keeps the last value seen for
 * each known key and leaves absent keys null. toJson writes both keys in a fixed order. The two
 * methods share only the options table and one string adapter, so they can be called in either
 * order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class AffordabilityEstimate_ChipExperimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate.ChipExperiment>() {
    /**
     * Positions in this list are the branch numbers in fromJson's when, so reordering or adding a
     * name here means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trialName", "treatmentName")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trialName")

    override fun toString(): String = "GeneratedJsonAdapter(ChipExperiment)"

    override fun fromJson(reader: JsonReader): AffordabilityEstimate.ChipExperiment {
        var trialName: String? = null
        var treatmentName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so
                // {"trialName":"a","trialName":"b"} yields "b"; a JSON null gives null.
                0 -> trialName = stringNullableAdapter.fromJson(reader)
                1 -> treatmentName = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffordabilityEstimate.ChipExperiment(
            trialName = trialName,
            treatmentName = treatmentName
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate.ChipExperiment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trialName")
        stringNullableAdapter.toJson(writer, value_.trialName)
        writer.name("treatmentName")
        stringNullableAdapter.toJson(writer, value_.treatmentName)
        writer.endObject()
    }
}
