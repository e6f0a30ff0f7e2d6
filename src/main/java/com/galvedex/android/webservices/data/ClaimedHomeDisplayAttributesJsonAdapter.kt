/*
 * Converts ClaimedHomeDisplayAttributes to and from a JSON object with one optional "leadType"
 * string. Reading walks the object's names, keeps leadType and skips every other key. Writing
 * always emits the leadType name, even when the value is null.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ClaimedHomeDisplayAttributes].
 */
class ClaimedHomeDisplayAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimedHomeDisplayAttributes>() {
    /**
     * selectName returns 0 for "leadType", the only entry here, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leadType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "leadType")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ClaimedHomeDisplayAttributes").append(')') }

    override fun fromJson(reader: JsonReader): ClaimedHomeDisplayAttributes {
        var leadType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "leadType" key overwrites the earlier value, so the last one wins. A
            // missing key leaves leadType null.
            when (reader.selectName(options)) {
                0 -> leadType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimedHomeDisplayAttributes(
            leadType = leadType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClaimedHomeDisplayAttributes?) {
        // A null root value is rejected here, so a nullable field of this type needs the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null leadType appears as a JSON null or is dropped depends on the writer's
        // serializeNulls setting.
        writer.name("leadType")
        nullableStringAdapter.toJson(writer, value_.leadType)
        writer.endObject()
    }
}
