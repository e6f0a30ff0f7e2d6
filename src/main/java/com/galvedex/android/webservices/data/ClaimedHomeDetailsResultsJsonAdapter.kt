/*
 * Maps ClaimedHomeDetailsResults to and from a JSON object with optional "errors" and "data" keys.
 * fromJson assigns each recognised key through a string adapter or the ClaimedHomeDetailsWrapper
 * adapter, which in turn reads the nested "property" object, and skips everything else. Neither
 * key is required, so {} gives both fields null. toJson writes both keys in this order.
 */
package com.galvedex.android.webservices.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@StabilityInferred(parameters = 0)
class ClaimedHomeDetailsResultsJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimedHomeDetailsResults>() {
    /**
     * The order fixes the indexes used below: 0 is errors and 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errors")
    private val nullableClaimedHomeDetailsWrapperAdapter:
            JsonAdapter<ClaimedHomeDetailsWrapper?> = moshi.adapter(ClaimedHomeDetailsWrapper::class.java,
        emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimedHomeDetailsResults)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ClaimedHomeDetailsResults {
        var errors: String? = null
        var data: ClaimedHomeDetailsWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key returns -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> errors = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableClaimedHomeDetailsWrapperAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimedHomeDetailsResults(
            errors = errors,
            data = data
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ClaimedHomeDetailsResults?) {
        // Null root values are refused; callers that need them wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("errors")
        nullableStringAdapter.toJson(writer, value_.errors)
        writer.name("data")
        nullableClaimedHomeDetailsWrapperAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
