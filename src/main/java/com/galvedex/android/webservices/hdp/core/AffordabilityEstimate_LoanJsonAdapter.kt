/*
 * Reads and writes AffordabilityEstimate.Loan as a JSON object whose only known key is rateSource.
 * fromJson skips every other key and leaves rateSource null when it is absent or null. toJson
 * always emits that one key and passes a null value through the string adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class AffordabilityEstimate_LoanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate.Loan>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rateSource")

    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rateSource")

    override fun toString(): String = "GeneratedJsonAdapter(Loan)"

    override fun fromJson(reader: JsonReader): AffordabilityEstimate.Loan {
        var rateSource: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rateSource = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown structured
                    // value does not leave the reader partway through it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AffordabilityEstimate.Loan(
            rateSource = rateSource
        )
    }

    /**
     * Throws on a null Loan instead of writing JSON null; a caller that may hold null must call
     * nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate.Loan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rateSource")
        stringNullableAdapter.toJson(writer, value_.rateSource)
        writer.endObject()
    }
}
