/*
 * Reads and writes HomeRecommendationTrackingTagsJson as a JSON object with two required string
 * keys, type and value. Both keys share one String adapter. fromJson collects them in any order
 * and rejects the object if either is null or absent. toJson writes type and then value.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeRecommendationTrackingTagsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationTrackingTagsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    /**
     * Looked up once and reused for both keys, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationTrackingTagsJson").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeRecommendationTrackingTagsJson {
        var type: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // Errors name the Kotlin property value__ alongside the JSON key value, so
                // {"type":"a","value":null} fails here and reports both.
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Input of {"type":"a"} alone reaches here and throws missingProperty for value, since the
        // loop never set it.
        return HomeRecommendationTrackingTagsJson(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeRecommendationTrackingTagsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
