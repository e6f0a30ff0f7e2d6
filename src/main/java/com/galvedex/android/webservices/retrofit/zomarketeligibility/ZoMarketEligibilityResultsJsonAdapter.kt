/*
 * Converts ZoMarketEligibilityResults to and from a JSON object with the keys errors and data,
 * handing each value to a nested Moshi adapter. The options table fixes the indices that fromJson
 * matches names against, so its order must match the when branches.
 */
package com.galvedex.android.webservices.retrofit.zomarketeligibility

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Implements a Moshi JsonAdapter for ZoMarketEligibilityResults
 */
class ZoMarketEligibilityResultsJsonAdapter(moshi: Moshi) : JsonAdapter<ZoMarketEligibilityResults>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errors",
        "data"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "errors"
    )
    private val nullableZoMarketEligibilityAdapter: JsonAdapter<ZoMarketEligibility?> =
        moshi.adapter<ZoMarketEligibility?>(
            ZoMarketEligibility::class.java,
            emptySet(),
            "data"
        )

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ZoMarketEligibilityResults").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ZoMarketEligibilityResults {
        reader.beginObject()
        var errors: String? = null
        var data: ZoMarketEligibility? = null
        // Absent keys leave a field null, and a repeated key keeps its last value; for
        // {"errors":"x","extra":1} the result is errors x and data null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableZoMarketEligibilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZoMarketEligibilityResults(
            errors = errors,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: ZoMarketEligibilityResults?) {
        // A null value is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, errors first and then data.
        writer.beginObject()
        writer.name("errors")
        nullableStringAdapter.toJson(writer, value.errors)
        writer.name("data")
        nullableZoMarketEligibilityAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
