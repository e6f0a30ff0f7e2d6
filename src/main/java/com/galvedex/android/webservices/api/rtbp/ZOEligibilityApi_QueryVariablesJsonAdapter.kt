/*
 * Converts QueryVariables to and from a JSON object with the keys "zpid" and
 * "zoAvailabilityCheckType", handing each field's value to an adapter taken from the Moshi
 * instance passed in. fromJson matches keys through a prebuilt name table, so key order in the
 * input does not matter and unknown keys are skipped. toJson always writes both keys in a fixed
 * order.
 */
package com.galvedex.android.webservices.api.rtbp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZOEligibilityApi_QueryVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<ZOEligibilityApi.QueryVariables>() {
    /**
     * The index of each name here is the branch number in fromJson: "zpid" is 0 and
     * "zoAvailabilityCheckType" is 1, so reordering this list would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zpid",
            "zoAvailabilityCheckType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "zpid")

    private val zOAvailabilityCriteriaCheckTypeAdapter:
            JsonAdapter<ZOEligibilityApi.ZOAvailabilityCriteriaCheckType> =
            moshi.adapter(ZOEligibilityApi.ZOAvailabilityCriteriaCheckType::class.java, setOf(),
            "zoAvailabilityCheckType")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ZOEligibilityApi.QueryVariables").append(')')
        }

    override fun fromJson(reader: JsonReader): ZOEligibilityApi.QueryVariables {
        var zpid: Int? = null
        var zoAvailabilityCheckType: ZOEligibilityApi.ZOAvailabilityCriteriaCheckType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once instead of leaving zpid unset, so a null
                // value and a missing key give different errors.
                0 -> zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid",
                        "zpid", reader)
                1 -> zoAvailabilityCheckType =
                        zOAvailabilityCriteriaCheckTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("zoAvailabilityCheckType",
                        "zoAvailabilityCheckType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped together with its name so that the reader stops at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: after the whole object is read, a field that is still null
        // throws missingProperty, so {"zpid":5} fails on zoAvailabilityCheckType.
        return ZOEligibilityApi.QueryVariables(
                zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
                zoAvailabilityCheckType = zoAvailabilityCheckType ?: throw
                        Util.missingProperty("zoAvailabilityCheckType", "zoAvailabilityCheckType",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ZOEligibilityApi.QueryVariables?) {
        // A null value is rejected here, so writing a nullable value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zpid")
        intAdapter.toJson(writer, value.zpid)
        writer.name("zoAvailabilityCheckType")
        zOAvailabilityCriteriaCheckTypeAdapter.toJson(writer, value.zoAvailabilityCheckType)
        writer.endObject()
    }
}
