/*
 * Converts ZgIlluminateJourneyPlanOverview to and from JSON with Moshi. Each property goes through
 * its own per-type adapter, looked up once in the constructor. toJson writes the four keys in a
 * fixed order. fromJson accepts them in any order, skips unknown keys, and builds the object only
 * after the closing brace, so the required fields are checked together.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZgIlluminateJourneyPlanOverviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZgIlluminateJourneyPlanOverview>() {
    /**
     * The index order here must match the when branches in fromJson. selectName returns 0 for
     * overviewTitle through 3 for overviewStages, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("overviewTitle",
            "goal", "changePlanModule", "overviewStages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "overviewTitle")

    private val zgIlluminateMoveGoalAdapter: JsonAdapter<ZgIlluminateMoveGoal> =
            moshi.adapter(ZgIlluminateMoveGoal::class.java, emptySet(), "goal")

    private val nullableZgIlluminateChangePlanDataAdapter:
            JsonAdapter<ZgIlluminateChangePlanData?> =
            moshi.adapter(ZgIlluminateChangePlanData::class.java, emptySet(),
            "changePlanModule")

    private val listOfJourneyPlanCarouselStageAdapter:
            JsonAdapter<List<JourneyPlanCarouselStage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            JourneyPlanCarouselStage::class.java), emptySet(), "overviewStages")

    /**
     * 53 is the exact length of the result: 21 characters for the prefix, 31 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanOverview").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: ZgIlluminateJourneyPlanOverview?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("overviewTitle")
        stringAdapter.toJson(writer, value_.overviewTitle)
        writer.name("goal")
        zgIlluminateMoveGoalAdapter.toJson(writer, value_.goal)
        writer.name("changePlanModule")
        nullableZgIlluminateChangePlanDataAdapter.toJson(writer, value_.changePlanModule)
        writer.name("overviewStages")
        listOfJourneyPlanCarouselStageAdapter.toJson(writer, value_.overviewStages)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanOverview {
        var overviewTitle: String? = null
        var goal: ZgIlluminateMoveGoal? = null
        var changePlanModule: ZgIlluminateChangePlanData? = null
        var overviewStages: List<JourneyPlanCarouselStage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here at once. An absent
                // property is caught after endObject by missingProperty instead.
                0 -> overviewTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("overviewTitle", "overviewTitle", reader)
                1 -> goal = zgIlluminateMoveGoalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("goal", "goal", reader)
                // changePlanModule is the only property that may be null or absent. Either case
                // leaves it null.
                2 -> changePlanModule = nullableZgIlluminateChangePlanDataAdapter.fromJson(reader)
                3 -> overviewStages = listOfJourneyPlanCarouselStageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("overviewStages", "overviewStages", reader)
            }
        }
        reader.endObject()
        // For example, an object holding only overviewTitle and goal throws missingProperty for
        // overviewStages.
        return ZgIlluminateJourneyPlanOverview(
                overviewTitle = overviewTitle ?: throw
                        Util.missingProperty("overviewTitle", "overviewTitle", reader),
                goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
                changePlanModule = changePlanModule,
                overviewStages = overviewStages ?: throw
                        Util.missingProperty("overviewStages", "overviewStages", reader)
        )
    }
}
