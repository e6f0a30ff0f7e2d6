/*
 * Reads and writes AffordabilityEstimate as JSON with Moshi. fromJson matches each key by its
 * index in options and passes the value to a per-type delegate adapter built from the Moshi
 * instance, while toJson writes the four fields in a fixed order. Nested objects go through those
 * delegates, so their own adapters decide how they are read and written.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class AffordabilityEstimateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate>() {
    /**
     * The order matters: selectName returns a key's index in this list, and the when in fromJson
     * maps that index to a field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalMonthlyCost", "showMortgageChip", "mortgageChipData", "usedInputs")

    /**
     * javaObjectType requests the boxed Double, so the delegate can read and write null. The last
     * argument is the field name Moshi uses in its error messages.
     */
    private val doubleNullableAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalMonthlyCost")

    private val booleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showMortgageChip")

    private val mortgageChipDataNullableAdapter: JsonAdapter<AffordabilityEstimate.MortgageChipData?> =
        moshi.adapter(AffordabilityEstimate.MortgageChipData::class.java, emptySet(), "mortgageChipData")

    private val usedInputsNullableAdapter: JsonAdapter<AffordabilityEstimate.UsedInputs?> =
        moshi.adapter(AffordabilityEstimate.UsedInputs::class.java, emptySet(), "usedInputs")

    override fun toString(): String = "GeneratedJsonAdapter(AffordabilityEstimate)"

    override fun fromJson(reader: JsonReader): AffordabilityEstimate {
        var totalMonthlyCost: Double? = null
        var showMortgageChip: Boolean? = null
        var mortgageChipData: AffordabilityEstimate.MortgageChipData? = null
        var usedInputs: AffordabilityEstimate.UsedInputs? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a key that never appears leaves
                // its field null.
                0 -> totalMonthlyCost = doubleNullableAdapter.fromJson(reader)
                1 -> showMortgageChip = booleanNullableAdapter.fromJson(reader)
                2 -> mortgageChipData = mortgageChipDataNullableAdapter.fromJson(reader)
                3 -> usedInputs = usedInputsNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader in step, so unknown
                    // keys from the server do no harm.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing and JSON-null fields both end up null, since every property is nullable.
        return AffordabilityEstimate(
            totalMonthlyCost = totalMonthlyCost,
            showMortgageChip = showMortgageChip,
            mortgageChipData = mortgageChipData,
            usedInputs = usedInputs
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, null ones included; whether a null name and value actually
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("totalMonthlyCost")
        doubleNullableAdapter.toJson(writer, value_.totalMonthlyCost)
        writer.name("showMortgageChip")
        booleanNullableAdapter.toJson(writer, value_.showMortgageChip)
        writer.name("mortgageChipData")
        mortgageChipDataNullableAdapter.toJson(writer, value_.mortgageChipData)
        writer.name("usedInputs")
        usedInputsNullableAdapter.toJson(writer, value_.usedInputs)
        writer.endObject()
    }
}
