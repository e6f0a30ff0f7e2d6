/*
 * Converts ZOUpsellDisplayInfo to and from a JSON object holding one optional nested
 * "displayAttributes" object. The nested value is read and written by whatever adapter Moshi
 * resolves for ClaimedHomeDisplayAttributes. This class only handles the outer braces and the
 * single key around it.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ZOUpsellDisplayInfo].
 */
class ZOUpsellDisplayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ZOUpsellDisplayInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayAttributes")

    /**
     * Resolved once at construction, and both fromJson and toJson reuse it for the nested object.
     */
    private val nullableClaimedHomeDisplayAttributesAdapter: JsonAdapter<ClaimedHomeDisplayAttributes?> =
        moshi.adapter(ClaimedHomeDisplayAttributes::class.java, emptySet(), "displayAttributes")

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("ZOUpsellDisplayInfo").append(')') }

    override fun fromJson(reader: JsonReader): ZOUpsellDisplayInfo {
        var displayAttributes: ClaimedHomeDisplayAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, name first and then value, so extra fields don't fail the
            // parse. For a repeated "displayAttributes" key the last value wins.
            when (reader.selectName(options)) {
                0 -> displayAttributes = nullableClaimedHomeDisplayAttributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZOUpsellDisplayInfo(
            displayAttributes = displayAttributes
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZOUpsellDisplayInfo?) {
        // A null root value throws here instead of writing JSON null. Callers must use nullSafe()
        // for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when displayAttributes is null, and the writer's serializeNulls
        // setting decides whether it survives.
        writer.name("displayAttributes")
        nullableClaimedHomeDisplayAttributesAdapter.toJson(writer, value_.displayAttributes)
        writer.endObject()
    }
}
