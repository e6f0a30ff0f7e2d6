/*
 * Converts PropertyConditionUserAcceptance to and from a JSON object, one field at a time.
 * fromJson walks the object's keys and maps each one to an index in the options table. It passes
 * each value to a per-type adapter that Moshi supplied at construction. Only after the closing
 * brace does it build the data class, and it throws if a required field never appeared. toJson
 * writes the four keys in a fixed order.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PropertyConditionUserAcceptanceJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyConditionUserAcceptance>() {
    /**
     * The index order here must match the 0 to 3 branches in fromJson; reordering these names
     * would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "propertyConditionUserAcceptanceId",
        "type",
        "accepted",
        "propertyConditionId",
    )

    /**
     * Only the id field accepts null, because its result is stored without a null check.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "propertyConditionUserAcceptanceId"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "accepted")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "propertyConditionId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${PropertyConditionUserAcceptance::class.java.simpleName})"
    }

    override fun fromJson(reader: JsonReader): PropertyConditionUserAcceptance {
        // These locals start as null to mean "not yet seen", and a repeated key overwrites the
        // earlier value.
        var propertyConditionUserAcceptanceId: Long? = null
        var type: String? = null
        var accepted: Boolean? = null
        var propertyConditionId: Long? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> propertyConditionUserAcceptanceId = nullableLongAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here, which is a different
                // error from the key being absent.
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> accepted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                3 -> propertyConditionId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "propertyConditionId", "propertyConditionId",
                        reader
                    )
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"X","accepted":true} passes the loop but throws here because
        // propertyConditionId is missing, while an absent id simply stays null.
        return PropertyConditionUserAcceptance(
            propertyConditionUserAcceptanceId = propertyConditionUserAcceptanceId,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
            propertyConditionId = propertyConditionId ?: throw Util.missingProperty(
                "propertyConditionId", "propertyConditionId", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertyConditionUserAcceptance?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("propertyConditionUserAcceptanceId")
        nullableLongAdapter.toJson(writer, value_.propertyConditionUserAcceptanceId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.name("propertyConditionId")
        longAdapter.toJson(writer, value_.propertyConditionId)
        writer.endObject()
    }
}
