/*
 * Converts a ZgTourTmpClickstreamTrigger to and from a JSON object with four string keys using
 * Moshi. fromJson accepts keys in any order, skips unknown keys, fails at once on an explicit
 * null, and after the object closes fails for any key never seen. toJson always writes all four
 * keys in a fixed order and refuses a null value. One shared String adapter reads and writes every
 * field.
 */
package com.galvedex.android.touring.tmp.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "Unused")
@StabilityInferred(parameters = 0)
public class ZgTourTmpClickstreamTriggerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZgTourTmpClickstreamTrigger>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trigger_location_nm",
            "trigger_object_nm", "trigger_source_nm", "trigger_type_nm")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "triggerLocation")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ZgTourTmpClickstreamTrigger" + ")"

    override fun fromJson(reader: JsonReader): ZgTourTmpClickstreamTrigger {
        // Each local stays null until its key is read, so a null after the loop means that key was
        // absent.
        var triggerLocation: String? = null
        var triggerObject: String? = null
        var triggerSource: String? = null
        var triggerType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"trigger_type_nm":"x","foo":1}, the first key selects 3 and "foo" selects -1. A
            // repeated key simply reassigns, so its last value wins.
            when (reader.selectName(options)) {
                // A present key with a JSON null value fails here, unlike a missing key, which
                // fails only when the object is built.
                0 -> triggerLocation = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("triggerLocation", "trigger_location_nm",
                        reader)
                1 -> triggerObject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("triggerObject", "trigger_object_nm", reader)
                2 -> triggerSource = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("triggerSource", "trigger_source_nm", reader)
                3 -> triggerType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("triggerType", "trigger_type_nm", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array whole, so the loop resumes
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the object is built, leaving the reader after this
        // value.
        reader.endObject()
        // Missing keys are detected only here, once the whole input object has been read.
        return ZgTourTmpClickstreamTrigger(
                triggerLocation = triggerLocation ?: throw Util.missingProperty("triggerLocation",
                        "trigger_location_nm", reader),
                triggerObject = triggerObject ?: throw Util.missingProperty("triggerObject",
                        "trigger_object_nm", reader),
                triggerSource = triggerSource ?: throw Util.missingProperty("triggerSource",
                        "trigger_source_nm", reader),
                triggerType = triggerType ?: throw Util.missingProperty("triggerType",
                        "trigger_type_nm", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZgTourTmpClickstreamTrigger?) {
        // A null value throws instead of writing JSON null; wrapping the adapter in nullSafe()
        // handles null before this method is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed by these calls, whatever order the input had.
        writer.beginObject()
        writer.name("trigger_location_nm")
        stringAdapter.toJson(writer, value_.triggerLocation)
        writer.name("trigger_object_nm")
        stringAdapter.toJson(writer, value_.triggerObject)
        writer.name("trigger_source_nm")
        stringAdapter.toJson(writer, value_.triggerSource)
        writer.name("trigger_type_nm")
        stringAdapter.toJson(writer, value_.triggerType)
        writer.endObject()
    }
}
