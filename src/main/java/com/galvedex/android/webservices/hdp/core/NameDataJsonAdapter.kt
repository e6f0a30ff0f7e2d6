package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class NameDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NameData>() {
    /**
     * Construct the JsonReader.Options instance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * Construct and cache the nullableStringAdapter for the following types:
     *  - [String]
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(")
            .append("NameData")
            .append(')')
            .toString()
    }

    /**
     * Converting from Json --> [NameData].
     * Unknown names are skipped together with their values.
     *
     * @param reader An opened [JsonReader] at its parent position
     * @return The Object (i.e. type T) defined at the parent position
     */
    override fun fromJson(reader: JsonReader): NameData? {
        reader.beginObject()
        var name: String? = null
        // If "name" appears more than once, the last value read wins.
        while (reader.hasNext()) {
            // A null value for "name" leaves name null, the same as when the key is absent, so the
            // two cases cannot be told apart after parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed in full so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An empty object yields NameData with a null name.
        return NameData(
            name = name
        )
    }

    /**
     * Converting from [NameData] --> Json
     *
     * @param writer A [JsonWriter] writing json
     * @param value_ The [NameData] object representation
     *
     * @throws NullPointerException if the object to be written is null
     */
    override fun toJson(writer: JsonWriter, value_: NameData?) {
        // Null is rejected here rather than written as a JSON null; callers that need nulls must
        // use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // A null name is still written, as "name": null, so the key is always present in the
        // output.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
