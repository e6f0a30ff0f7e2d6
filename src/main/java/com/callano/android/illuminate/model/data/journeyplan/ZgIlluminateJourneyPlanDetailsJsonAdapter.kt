/*
 * Converts ZgIlluminateJourneyPlanDetails to and from JSON with Moshi, passing each field to an
 * adapter that is fetched from the Moshi instance once, at construction. fromJson collects values
 * into nullable locals while it scans the object. It builds the data class only after the whole
 * object has been read, so the order of keys in the input does not matter. toJson always writes
 * the five keys in one fixed order.
 */
package com.callano.android.illuminate.model.data.journeyplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal

class ZgIlluminateJourneyPlanDetailsJsonAdapter(moshi: Moshi): JsonAdapter<ZgIlluminateJourneyPlanDetails>() {

    /**
     * The position of each name in this list is the branch number used in fromJson. Adding or
     * reordering a name means updating those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("detailsTitle", "overviewTitle", "goal", "changePlanModule", "stages")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "detailsTitle")

    private val zgIlluminateMoveGoalAdapter: JsonAdapter<ZgIlluminateMoveGoal> = moshi.adapter(ZgIlluminateMoveGoal::class.java, emptySet(), "goal")

    private val nullableZgIlluminateChangePlanDataAdapter: JsonAdapter<ZgIlluminateChangePlanData> = moshi.adapter(ZgIlluminateChangePlanData::class.java, emptySet(), "changePlanModule")

    private val listOfZgIlluminateJourneyPlanStageAdapter: JsonAdapter<List<ZgIlluminateJourneyPlanStage>> = moshi.adapter(Types.newParameterizedType(List::class.java, ZgIlluminateJourneyPlanStage::class.java), emptySet(), "stages")

    /**
     * The capacity of 52 is only a size hint for the builder. The result is
     * GeneratedJsonAdapter(ZgIlluminateJourneyPlanDetails).
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanDetails {
        var detailsTitle: String? = null
        var overviewTitle: String? = null
        var goal: ZgIlluminateMoveGoal? = null
        var changePlanModule: ZgIlluminateChangePlanData? = null
        var stages: List<ZgIlluminateJourneyPlanStage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options. Both the name and its value
                    // are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once here. A key that is missing entirely is
                    // caught later, when the object is built.
                    detailsTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsTitle", "detailsTitle", reader)
                }
                1 -> {
                    overviewTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overviewTitle", "overviewTitle", reader)
                }
                2 -> {
                    goal = zgIlluminateMoveGoalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
                }
                3 -> {
                    // This is the only field that may be null or absent. Neither case raises an
                    // error.
                    changePlanModule = nullableZgIlluminateChangePlanDataAdapter.fromJson(reader)
                }
                4 -> {
                    stages = listOfZgIlluminateJourneyPlanStageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stages", "stages", reader
                    )
                }
            }
        }
        reader.endObject()
        // A required field that is still null here never appeared in the object, and this raises a
        // missing-property error naming that field. A key that appears twice keeps its last value.
        return ZgIlluminateJourneyPlanDetails(
            detailsTitle = detailsTitle ?: throw Util.missingProperty("detailsTitle", "detailsTitle", reader),
            overviewTitle = overviewTitle ?: throw Util.missingProperty("overviewTitle", "overviewTitle", reader),
            goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
            changePlanModule = changePlanModule,
            stages = stages ?: throw Util.missingProperty("stages", "stages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ZgIlluminateJourneyPlanDetails?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null. Callers who need null
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailsTitle")
        stringAdapter.toJson(writer, value.detailsTitle)
        writer.name("overviewTitle")
        stringAdapter.toJson(writer, value.overviewTitle)
        writer.name("goal")
        zgIlluminateMoveGoalAdapter.toJson(writer, value.goal)
        // This key is written even when changePlanModule is null, and the nested adapter decides
        // how that value is written.
        writer.name("changePlanModule")
        nullableZgIlluminateChangePlanDataAdapter.toJson(writer, value.changePlanModule)
        writer.name("stages")
        listOfZgIlluminateJourneyPlanStageAdapter.toJson(writer, value.stages)
        writer.endObject()
    }
}
