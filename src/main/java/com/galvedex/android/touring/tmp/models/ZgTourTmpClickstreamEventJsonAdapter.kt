/*
 * Reads and writes ZgTourTmpClickstreamEvent as a JSON object holding three nested values, each
 * converted by the adapter that the given Moshi instance supplies for its type. fromJson collects
 * the three values in any key order and skips unknown keys. It builds the event only after the
 * whole object has been consumed. toJson writes the keys in a fixed order. Every nested value is
 * required, so an explicit null or an absent key raises an error instead of producing a partial
 * event.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter matching [ZgTourTmpClickstreamEvent] field names.
 */
@StabilityInferred(parameters = 0)
class ZgTourTmpClickstreamEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZgTourTmpClickstreamEvent>() {

    /**
     * Each name's position is the index that the when in fromJson matches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "clickstream_trigger",
            "envelope",
            "semantic",
        )

    /**
     * These adapters are resolved once at construction and reused on every call, so construction
     * fails if the Moshi instance cannot supply an adapter for one of the nested types.
     */
    private val zgTourTmpClickstreamTriggerAdapter: JsonAdapter<ZgTourTmpClickstreamTrigger> =
        moshi.adapter(ZgTourTmpClickstreamTrigger::class.java, emptySet(), "clickstreamTrigger")
    private val zgTourTmpClickstreamEnvelopeAdapter: JsonAdapter<ZgTourTmpClickstreamEnvelope> =
        moshi.adapter(ZgTourTmpClickstreamEnvelope::class.java, emptySet(), "envelope")
    private val zgTourTmpClickstreamSemanticAdapter: JsonAdapter<ZgTourTmpClickstreamSemantic> =
        moshi.adapter(ZgTourTmpClickstreamSemantic::class.java, emptySet(), "semantic")

    override fun fromJson(reader: JsonReader): ZgTourTmpClickstreamEvent {
        var clickstreamTrigger: ZgTourTmpClickstreamTrigger? = null
        var envelope: ZgTourTmpClickstreamEnvelope? = null
        var semantic: ZgTourTmpClickstreamSemantic? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each nested adapter consumes its entire sub-value, leaving the reader at the next
            // key of this object.
            when (reader.selectName(options)) {
                0 ->
                    clickstreamTrigger =
                        zgTourTmpClickstreamTriggerAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clickstreamTrigger", "clickstream_trigger", reader)

                1 ->
                    envelope =
                        zgTourTmpClickstreamEnvelopeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("envelope", "envelope", reader)

                2 ->
                    semantic =
                        zgTourTmpClickstreamSemanticAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("semantic", "semantic", reader)

                else -> {
                    // Skipping the value consumes a nested object or array in full, so unknown
                    // keys of any shape are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked in declaration order, so when several keys are missing the error
        // names clickstream_trigger first.
        return ZgTourTmpClickstreamEvent(
            clickstreamTrigger = clickstreamTrigger ?: throw Util.missingProperty("clickstreamTrigger", "clickstream_trigger", reader),
            envelope = envelope ?: throw Util.missingProperty("envelope", "envelope", reader),
            semantic = semantic ?: throw Util.missingProperty("semantic", "semantic", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ZgTourTmpClickstreamEvent?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clickstream_trigger")
        zgTourTmpClickstreamTriggerAdapter.toJson(writer, value.clickstreamTrigger)
        writer.name("envelope")
        zgTourTmpClickstreamEnvelopeAdapter.toJson(writer, value.envelope)
        writer.name("semantic")
        zgTourTmpClickstreamSemanticAdapter.toJson(writer, value.semantic)
        writer.endObject()
    }

    /**
     * 47 is the exact result length: 21 characters of prefix, 25 of type name and one parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("ZgTourTmpClickstreamEvent").append(')')
        }
}
