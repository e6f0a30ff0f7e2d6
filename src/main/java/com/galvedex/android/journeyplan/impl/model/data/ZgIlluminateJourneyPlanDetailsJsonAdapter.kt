/*
 * Converts ZgIlluminateJourneyPlanDetails to and from a JSON object with the keys detailsTitle,
 * goal and stages, handing each value to an adapter obtained from the Moshi instance at
 * construction. fromJson gathers values into nullable locals and builds the object only after the
 * whole JSON object has been consumed, failing if any key is absent or null. toJson writes the
 * three keys in a fixed order.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZgIlluminateJourneyPlanDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZgIlluminateJourneyPlanDetails>() {
    /**
     * selectName returns 0, 1 or 2 following this key order, and the when branches in fromJson
     * depend on it, so reordering the keys means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detailsTitle", "goal",
        "stages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "detailsTitle")

    private val zgIlluminateMoveGoalAdapter: JsonAdapter<ZgIlluminateMoveGoal> =
        moshi.adapter(ZgIlluminateMoveGoal::class.java, emptySet(), "goal")

    /**
     * The adapter is built for a parameterized List type, so each array element is decoded by the
     * JourneyPlanDetailsStage adapter.
     */
    private val listOfJourneyPlanDetailsStageAdapter: JsonAdapter<List<JourneyPlanDetailsStage>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        JourneyPlanDetailsStage::class.java), emptySet(), "stages")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanDetails {
        var detailsTitle: String? = null
        var goal: ZgIlluminateMoveGoal? = null
        var stages: List<JourneyPlanDetailsStage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1, and both the name and its value are skipped, so unknown
            // fields are ignored; a repeated known key is read again and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a present key throws here, during the loop, while a
                // key that never appears is reported only after the loop.
                0 -> detailsTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsTitle",
                    "detailsTitle", reader)
                1 -> goal = zgIlluminateMoveGoalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal",
                    reader)
                2 -> stages = listOfJourneyPlanDetailsStageAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("stages", "stages", reader)
            }
        }
        reader.endObject()
        // The missing-property checks run after endObject, so for example an object with only
        // detailsTitle and goal fails here on stages.
        return ZgIlluminateJourneyPlanDetails(
            detailsTitle = detailsTitle ?: throw Util.missingProperty("detailsTitle", "detailsTitle", reader),
            goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
            stages = stages ?: throw Util.missingProperty("stages", "stages", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ZgIlluminateJourneyPlanDetails?,
    ) {
        // This adapter never writes null itself; null values are left to the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailsTitle")
        stringAdapter.toJson(writer, value_.detailsTitle)
        writer.name("goal")
        zgIlluminateMoveGoalAdapter.toJson(writer, value_.goal)
        writer.name("stages")
        listOfJourneyPlanDetailsStageAdapter.toJson(writer, value_.stages)
        writer.endObject()
    }
}
