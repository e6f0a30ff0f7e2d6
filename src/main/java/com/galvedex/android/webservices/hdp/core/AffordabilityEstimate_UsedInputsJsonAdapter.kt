/*
 * Converts AffordabilityEstimate.UsedInputs, which wraps a single optional loan object, to and
 * from JSON. fromJson passes the loan value to the adapter Moshi supplies for
 * AffordabilityEstimate.Loan and skips any other key. toJson writes the loan key even when its
 * value is null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class AffordabilityEstimate_UsedInputsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate.UsedInputs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loan")

    /**
     * Looked up once at construction; the Moshi instance passed in must be able to supply a Loan
     * adapter, or construction fails.
     */
    private val loanNullableAdapter: JsonAdapter<AffordabilityEstimate.Loan?> =
        moshi.adapter(AffordabilityEstimate.Loan::class.java, emptySet(), "loan")

    override fun toString(): String = "GeneratedJsonAdapter(UsedInputs)"

    override fun fromJson(reader: JsonReader): AffordabilityEstimate.UsedInputs {
        var loan: AffordabilityEstimate.Loan? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loan = loanNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reached only after every key has been read or skipped; an absent loan key leaves loan
        // null.
        reader.endObject()
        return AffordabilityEstimate.UsedInputs(
            loan = loan
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate.UsedInputs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loan")
        loanNullableAdapter.toJson(writer, value_.loan)
        writer.endObject()
    }
}
