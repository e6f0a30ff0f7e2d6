/*
 * Converts ZgTourTmpClickstreamSemantic to and from a JSON object with a required string event
 * name and an optional list of string tags. The event name follows the same required, non-null
 * rule as the sibling adapters. The tag list accepts a JSON null or a missing key and carries null
 * through unchanged in both directions.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter matching [ZgTourTmpClickstreamSemantic] field names.
 */
@StabilityInferred(parameters = 0)
class ZgTourTmpClickstreamSemanticJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZgTourTmpClickstreamSemantic>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "semantic_event_nm",
            "topic_tag_txt",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "semanticEvent")
    /**
     * Built from a parameterized List<String> type, so Moshi supplies a list adapter that reads
     * each element through its String handling.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "topicTags",
        )

    override fun fromJson(reader: JsonReader): ZgTourTmpClickstreamSemantic {
        var semanticEvent: String? = null
        // No null check is applied here, unlike semanticEvent: an absent key and a JSON null both
        // leave this null, and the two cases cannot be told apart afterwards.
        var topicTags: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    semanticEvent =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("semanticEvent", "semantic_event_nm", reader)

                1 ->
                    topicTags = nullableListOfStringAdapter.fromJson(reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ZgTourTmpClickstreamSemantic(
            semanticEvent = semanticEvent ?: throw Util.missingProperty("semanticEvent", "semantic_event_nm", reader),
            topicTags = topicTags,
        )
    }

    override fun toJson(writer: JsonWriter, value: ZgTourTmpClickstreamSemantic?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("semantic_event_nm")
        stringAdapter.toJson(writer, value.semanticEvent)
        writer.name("topic_tag_txt")
        // A null list is passed to the list adapter rather than skipped, so the topic_tag_txt name
        // is always written before it.
        nullableListOfStringAdapter.toJson(writer, value.topicTags)
        writer.endObject()
    }

    /**
     * 50 matches the result length: 21 prefix characters, 28 of type name and one parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("ZgTourTmpClickstreamSemantic").append(')')
        }
}
