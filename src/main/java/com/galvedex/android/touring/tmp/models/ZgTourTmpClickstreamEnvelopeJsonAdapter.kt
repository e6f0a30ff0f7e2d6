/*
 * Converts between ZgTourTmpClickstreamEnvelope and a JSON object with four snake_case string
 * keys, in both directions. Reading walks the object once. It matches each key against a fixed
 * option table by index and passes the value to one shared String adapter. Writing emits the same
 * four keys in a fixed order through that adapter. All four values are required and non-null: a
 * JSON null fails as soon as its key is read, and an absent key fails only after the whole object
 * is consumed.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter matching [ZgTourTmpClickstreamEnvelope] field names.
 */
@StabilityInferred(parameters = 0)
class ZgTourTmpClickstreamEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZgTourTmpClickstreamEnvelope>() {

    /**
     * The position of each name here is the index that the when in fromJson branches on, so
     * reordering or inserting a name must be matched in those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "event_template_id",
            "event_template_version_id",
            "event_type_id",
            "event_type_version_id",
        )

    /**
     * A single adapter serves all four fields because each one is a plain non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventTemplateId")

    override fun fromJson(reader: JsonReader): ZgTourTmpClickstreamEnvelope {
        // Null here means the key has not been seen yet; if a key repeats, the later value
        // overwrites the earlier one.
        var eventTemplateId: String? = null
        var eventTemplateVersionId: String? = null
        var eventTypeId: String? = null
        var eventTypeVersionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside the table without consuming it, which is why
            // the fallback branch skips both the name and its value; unknown keys are ignored
            // whatever their position.
            when (reader.selectName(options)) {
                0 ->
                    eventTemplateId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTemplateId", "event_template_id", reader)

                1 ->
                    eventTemplateVersionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTemplateVersionId", "event_template_version_id", reader)

                2 ->
                    eventTypeId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTypeId", "event_type_id", reader)

                3 ->
                    eventTypeVersionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTypeVersionId", "event_type_version_id", reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing-key checks run only here, after endObject, and in argument order: an object
        // holding only event_type_id fails on eventTemplateId first.
        return ZgTourTmpClickstreamEnvelope(
            eventTemplateId = eventTemplateId ?: throw Util.missingProperty("eventTemplateId", "event_template_id", reader),
            eventTemplateVersionId =
                eventTemplateVersionId ?: throw Util.missingProperty("eventTemplateVersionId", "event_template_version_id", reader),
            eventTypeId = eventTypeId ?: throw Util.missingProperty("eventTypeId", "event_type_id", reader),
            eventTypeVersionId = eventTypeVersionId ?: throw Util.missingProperty("eventTypeVersionId", "event_type_version_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ZgTourTmpClickstreamEnvelope?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event_template_id")
        stringAdapter.toJson(writer, value.eventTemplateId)
        writer.name("event_template_version_id")
        stringAdapter.toJson(writer, value.eventTemplateVersionId)
        writer.name("event_type_id")
        stringAdapter.toJson(writer, value.eventTypeId)
        writer.name("event_type_version_id")
        stringAdapter.toJson(writer, value.eventTypeVersionId)
        writer.endObject()
    }

    /**
     * The capacity of 50 is the exact result length: 21 characters of prefix, 28 of type name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("ZgTourTmpClickstreamEnvelope").append(')')
        }
}
