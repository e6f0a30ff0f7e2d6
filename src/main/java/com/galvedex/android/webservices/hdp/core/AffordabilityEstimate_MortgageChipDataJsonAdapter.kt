/*
 * Converts AffordabilityEstimate.MortgageChipData between JSON and Kotlin: the chip's copy text, a
 * tooltip flag and its text, and two nested objects. fromJson collects each known key into a local
 * and builds the data class after the object closes, so any property may come back null. toJson
 * writes all five keys in one fixed order. Nested MortgageCTA and ChipExperiment values go to the
 * adapters Moshi returns for those types, and those adapters parse their own objects.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class AffordabilityEstimate_MortgageChipDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate.MortgageChipData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chipCopyText", "showTooltip", "tooltipCopyText", "mortgageCTA", "chipExperiment")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chipCopyText")

    /**
     * javaObjectType requests the boxed Boolean so that a JSON null has a value to map to; the
     * primitive boolean type has no null.
     */
    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTooltip")

    private val mortgageCTANullableAdapter: JsonAdapter<AffordabilityEstimate.MortgageCTA?> =
        moshi.adapter(AffordabilityEstimate.MortgageCTA::class.java, emptySet(), "mortgageCTA")

    /**
     * Each nested adapter is looked up once, when this adapter is constructed, and reused on every
     * call.
     */
    private val chipExperimentNullableAdapter: JsonAdapter<AffordabilityEstimate.ChipExperiment?> =
        moshi.adapter(AffordabilityEstimate.ChipExperiment::class.java, emptySet(), "chipExperiment")

    override fun toString(): String = "GeneratedJsonAdapter(MortgageChipData)"

    override fun fromJson(reader: JsonReader): AffordabilityEstimate.MortgageChipData {
        var chipCopyText: String? = null
        var showTooltip: Boolean? = null
        var tooltipCopyText: String? = null
        var mortgageCTA: AffordabilityEstimate.MortgageCTA? = null
        var chipExperiment: AffordabilityEstimate.ChipExperiment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chipCopyText = stringNullableAdapter.fromJson(reader)
                // Only the JSON tokens true and false are booleans; a quoted "true" is a string,
                // and the boolean read fails on it.
                1 -> showTooltip = booleanNullableAdapter.fromJson(reader)
                2 -> tooltipCopyText = stringNullableAdapter.fromJson(reader)
                // The nested adapter reads the whole mortgageCTA object; a failure inside it
                // propagates out of this fromJson, and no MortgageChipData is built.
                3 -> mortgageCTA = mortgageCTANullableAdapter.fromJson(reader)
                4 -> chipExperiment = chipExperimentNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffordabilityEstimate.MortgageChipData(
            chipCopyText = chipCopyText,
            showTooltip = showTooltip,
            tooltipCopyText = tooltipCopyText,
            mortgageCTA = mortgageCTA,
            chipExperiment = chipExperiment
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate.MortgageChipData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chipCopyText")
        stringNullableAdapter.toJson(writer, value_.chipCopyText)
        writer.name("showTooltip")
        // showTooltip is written as a boolean token, or through the adapter's null path when it is
        // unset.
        booleanNullableAdapter.toJson(writer, value_.showTooltip)
        writer.name("tooltipCopyText")
        stringNullableAdapter.toJson(writer, value_.tooltipCopyText)
        writer.name("mortgageCTA")
        mortgageCTANullableAdapter.toJson(writer, value_.mortgageCTA)
        writer.name("chipExperiment")
        chipExperimentNullableAdapter.toJson(writer, value_.chipExperiment)
        writer.endObject()
    }
}
