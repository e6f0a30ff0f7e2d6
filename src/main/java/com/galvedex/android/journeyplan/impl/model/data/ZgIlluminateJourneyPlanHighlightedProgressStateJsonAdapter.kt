/*
 * Converts ZgIlluminateJourneyPlanHighlightedProgressState to and from a JSON object with the keys
 * title and state, handing the string to a String adapter and the state to a ProgressState adapter
 * from the given Moshi. fromJson reads keys in any order into nullable locals and requires both
 * once the object ends. toJson always writes title first and then state.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZgIlluminateJourneyPlanHighlightedProgressStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZgIlluminateJourneyPlanHighlightedProgressState>() {
    /**
     * selectName returns 0 for title and 1 for state, and these indexes pick the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val progressStateAdapter: JsonAdapter<ProgressState> = moshi.adapter(
        ProgressState::class.java, emptySet(), "state")

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanHighlightedProgressState").append(')')
    }

    override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanHighlightedProgressState {
        var title: String? = null
        var state: ProgressState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but set to JSON null fails immediately, before the rest of
                // the object is read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> state = progressStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
                    reader)
            }
        }
        reader.endObject()
        // Absent keys are reported only here, after endObject; for example {"title":"Week
        // 1","extra":5} skips extra and then fails because state is missing.
        return ZgIlluminateJourneyPlanHighlightedProgressState(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: ZgIlluminateJourneyPlanHighlightedProgressState?) {
        // Null values are not written here; they must go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("state")
        progressStateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
