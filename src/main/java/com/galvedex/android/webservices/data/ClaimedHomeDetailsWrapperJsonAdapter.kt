/*
 * Reads and writes ClaimedHomeDetailsWrapper as a JSON object whose only known key is "property",
 * passing its value to the ClaimedHomeDetails adapter. fromJson leaves the field null when the key
 * is absent or null, and it ignores other keys. toJson writes that one key.
 */
package com.galvedex.android.webservices.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@StabilityInferred(parameters = 0)
class ClaimedHomeDetailsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimedHomeDetailsWrapper>() {
    /**
     * Only the JSON name "property" is matched here; the Kotlin name claimedHomeDetails never
     * appears in the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("property")
    private val nullableClaimedHomeDetailsAdapter: JsonAdapter<ClaimedHomeDetails?> =
        moshi.adapter(ClaimedHomeDetails::class.java, emptySet(), "claimedHomeDetails")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimedHomeDetailsWrapper)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ClaimedHomeDetailsWrapper {
        var claimedHomeDetails: ClaimedHomeDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "property" key keeps the last value, and nothing here rejects null.
                0 -> claimedHomeDetails = nullableClaimedHomeDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimedHomeDetailsWrapper(
            claimedHomeDetails = claimedHomeDetails
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ClaimedHomeDetailsWrapper?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes the @Json name so that fromJson can read the output back.
        writer.name("property")
        nullableClaimedHomeDetailsAdapter.toJson(writer, value_.claimedHomeDetails)
        writer.endObject()
    }
}
