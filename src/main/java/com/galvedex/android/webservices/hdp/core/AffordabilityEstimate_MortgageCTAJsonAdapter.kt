/*
 * Maps AffordabilityEstimate.MortgageCTA to and from a JSON object with four optional strings and
 * one nested PersonalizedCta. fromJson reads the keys in any order into locals and builds the
 * object only after the closing brace is consumed; keys that never appear stay null. toJson writes
 * the five keys back in the order of the options table and hands the nested value to the adapter
 * Moshi returns for PersonalizedCta.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi JsonAdapter in the form moshi-kotlin-codegen generates; found by Moshi through the class's @JsonClass(generateAdapter = true).
class AffordabilityEstimate_MortgageCTAJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AffordabilityEstimate.MortgageCTA>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ctaCopyText", "routingURL", "personalizedCtaCopyText", "personalizedRoutingURL", "personalizedCta")

    /**
     * One string adapter serves all four text fields; the key passed to moshi.adapter only labels
     * the lookup and does not tie the adapter to that field.
     */
    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ctaCopyText")

    private val personalizedCtaNullableAdapter: JsonAdapter<AffordabilityEstimate.PersonalizedCta?> =
        moshi.adapter(AffordabilityEstimate.PersonalizedCta::class.java, emptySet(), "personalizedCta")

    override fun toString(): String = "GeneratedJsonAdapter(MortgageCTA)"

    override fun fromJson(reader: JsonReader): AffordabilityEstimate.MortgageCTA {
        var ctaCopyText: String? = null
        var routingURL: String? = null
        var personalizedCtaCopyText: String? = null
        var personalizedRoutingURL: String? = null
        var personalizedCta: AffordabilityEstimate.PersonalizedCta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ctaCopyText = stringNullableAdapter.fromJson(reader)
                1 -> routingURL = stringNullableAdapter.fromJson(reader)
                2 -> personalizedCtaCopyText = stringNullableAdapter.fromJson(reader)
                3 -> personalizedRoutingURL = stringNullableAdapter.fromJson(reader)
                // The PersonalizedCta adapter consumes the whole nested object, or a JSON null,
                // before the loop calls hasNext again.
                4 -> personalizedCta = personalizedCtaNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject fails unless the reader sits at this object's closing brace, so each branch
        // above must consume exactly one value.
        reader.endObject()
        return AffordabilityEstimate.MortgageCTA(
            ctaCopyText = ctaCopyText,
            routingURL = routingURL,
            personalizedCtaCopyText = personalizedCtaCopyText,
            personalizedRoutingURL = personalizedRoutingURL,
            personalizedCta = personalizedCta
        )
    }

    override fun toJson(writer: JsonWriter, value_: AffordabilityEstimate.MortgageCTA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here is fixed and does not depend on the order fromJson met the keys in,
        // so a round trip can reorder the JSON.
        writer.beginObject()
        writer.name("ctaCopyText")
        stringNullableAdapter.toJson(writer, value_.ctaCopyText)
        writer.name("routingURL")
        stringNullableAdapter.toJson(writer, value_.routingURL)
        writer.name("personalizedCtaCopyText")
        stringNullableAdapter.toJson(writer, value_.personalizedCtaCopyText)
        writer.name("personalizedRoutingURL")
        stringNullableAdapter.toJson(writer, value_.personalizedRoutingURL)
        writer.name("personalizedCta")
        personalizedCtaNullableAdapter.toJson(writer, value_.personalizedCta)
        writer.endObject()
    }
}
