/*
 * Converts ClaimedHomeDetails to and from a JSON object with three optional keys. fromJson walks
 * the object once, matches each name against a fixed table, and sends each value to a string
 * adapter or to the Moshi adapter for ZOUpsellDisplayInfo. Every field stays null unless its key
 * appears, so an empty object yields all nulls. toJson writes the same three keys in a fixed
 * order.
 */
package com.galvedex.android.webservices.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@StabilityInferred(parameters = 0)
class ClaimedHomeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimedHomeDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zestimateLowPercent",
        "zestimateHighPercent",
        "zoUpsellDisplayInfo")
    /**
     * One string adapter serves both percent keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "zestimateLowPercent")
    private val nullableZOUpsellDisplayInfoAdapter: JsonAdapter<ZOUpsellDisplayInfo?> =
        moshi.adapter(ZOUpsellDisplayInfo::class.java, emptySet(), "zoUpsellDisplayInfo")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimedHomeDetails)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ClaimedHomeDetails {
        var zestimateLowPercent: String? = null
        var zestimateHighPercent: String? = null
        var zoUpsellDisplayInfo: ZOUpsellDisplayInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options gives -1 and is left unread, so skipName and skipValue
            // drop both the name and its value. For example, {"x":1} leaves every field null.
            when (reader.selectName(options)) {
                // On a repeated key the last value wins; a JSON null just stores null.
                0 -> zestimateLowPercent = nullableStringAdapter.fromJson(reader)
                1 -> zestimateHighPercent = nullableStringAdapter.fromJson(reader)
                2 -> zoUpsellDisplayInfo = nullableZOUpsellDisplayInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimedHomeDetails(
            zestimateLowPercent = zestimateLowPercent,
            zestimateHighPercent = zestimateHighPercent,
            zoUpsellDisplayInfo = zoUpsellDisplayInfo
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ClaimedHomeDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each key is written even when its value is null; whether it reaches the output then
        // depends on the writer's serializeNulls setting.
        writer.name("zestimateLowPercent")
        nullableStringAdapter.toJson(writer, value_.zestimateLowPercent)
        writer.name("zestimateHighPercent")
        nullableStringAdapter.toJson(writer, value_.zestimateHighPercent)
        writer.name("zoUpsellDisplayInfo")
        nullableZOUpsellDisplayInfoAdapter.toJson(writer, value_.zoUpsellDisplayInfo)
        writer.endObject()
    }
}
