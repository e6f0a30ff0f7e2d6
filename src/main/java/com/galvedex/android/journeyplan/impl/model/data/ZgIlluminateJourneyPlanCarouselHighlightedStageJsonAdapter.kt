/*
 * Converts ZgIlluminateJourneyPlanCarouselHighlightedStage to and from JSON objects with Moshi. An
 * options table maps the seven JSON names to indexes. One delegate adapter per field type, taken
 * from the Moshi instance at construction, reads and writes the values. fromJson collects keys in
 * any order into nullable locals and checks required fields only after the object closes. toJson
 * writes all seven names in a fixed order.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

public class ZgIlluminateJourneyPlanCarouselHighlightedStageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZgIlluminateJourneyPlanCarouselHighlightedStage>() {
    /**
     * The index order must match the when branches in fromJson. selectName returns 0 for title
     * through 6 for shouldShowAbad, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "ctaUrl", "analyticsTag", "iconType", "progress", "shouldShowAbad")

    /**
     * This one string adapter serves all four required string fields, not only title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Results may be null, and fromJson stores them as read, so an explicit JSON null and an
     * absent key both end up as null.
     */
    private val nullableZgIlluminateIconAdapter: JsonAdapter<ZgIlluminateIcon?> =
        moshi.adapter(ZgIlluminateIcon::class.java, emptySet(), "iconType")

    private val
        nullableZgIlluminateJourneyPlanHighlightedProgressStateAdapter:
            JsonAdapter<ZgIlluminateJourneyPlanHighlightedProgressState?> =
                moshi.adapter(ZgIlluminateJourneyPlanHighlightedProgressState::class.java,
                        emptySet(), "progress")

    /**
     * A JSON null read through this adapter gives null, which fromJson rejects for shouldShowAbad.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "shouldShowAbad")

    /**
     * The capacity only presizes the builder; the text produced does not depend on it.
     */
    public override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanCarouselHighlightedStage")
        append(')') 
    }

    public override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanCarouselHighlightedStage {
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var title: String? = null
        var description: String? = null
        var ctaUrl: String? = null
        var analyticsTag: String? = null
        var iconType: ZgIlluminateIcon? = null
        var progress: ZgIlluminateJourneyPlanHighlightedProgressState? = null
        var shouldShowAbad: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once through
                // unexpectedNull, instead of at the missing-property check after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                2 -> ctaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaUrl",
                        "ctaUrl", reader)
                3 -> analyticsTag = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("analyticsTag", "analyticsTag", reader)
                // Optional fields take whatever the delegate returns, null included, with no
                // check.
                4 -> iconType = nullableZgIlluminateIconAdapter.fromJson(reader)
                5 -> progress = nullableZgIlluminateJourneyPlanHighlightedProgressStateAdapter.fromJson(reader)
                6 -> shouldShowAbad = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("shouldShowAbad", "shouldShowAbad", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the unknown key and skipValue consumes
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was never present. Checks run in argument order, so an
        // object holding only title fails with a missing-property error for description.
        return ZgIlluminateJourneyPlanCarouselHighlightedStage(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            ctaUrl = ctaUrl ?: throw Util.missingProperty("ctaUrl", "ctaUrl", reader),
            analyticsTag = analyticsTag ?: throw Util.missingProperty("analyticsTag", "analyticsTag",
                    reader),
            iconType = iconType,
            progress = progress,
            shouldShowAbad = shouldShowAbad ?: throw Util.missingProperty("shouldShowAbad",
                    "shouldShowAbad", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
        value_: ZgIlluminateJourneyPlanCarouselHighlightedStage?) {
        // Null is rejected rather than written, so callers that need null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("ctaUrl")
        stringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("analyticsTag")
        stringAdapter.toJson(writer, value_.analyticsTag)
        // A null icon or progress is passed to the delegate. Whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("iconType")
        nullableZgIlluminateIconAdapter.toJson(writer, value_.iconType)
        writer.name("progress")
        nullableZgIlluminateJourneyPlanHighlightedProgressStateAdapter.toJson(writer,
                value_.progress)
        writer.name("shouldShowAbad")
        booleanAdapter.toJson(writer, value_.shouldShowAbad)
        writer.endObject()
    }
}
