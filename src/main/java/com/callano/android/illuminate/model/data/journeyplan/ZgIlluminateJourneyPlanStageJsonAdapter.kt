/*
 * Converts JSON objects to ZgIlluminateJourneyPlanStage values and back through Moshi, mapping the
 * JSON key "stage" to the type property. fromJson collects the four fields into locals, rejects
 * explicit nulls and skips unknown keys. It then calls the constructor directly, because no
 * property needs a default. The resources list is read and written through a list adapter that
 * hands each element to the adapter Moshi supplies for ZgIlluminateJourneyPlanResource.
 */
package com.callano.android.illuminate.model.data.journeyplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZgIlluminateJourneyPlanStageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZgIlluminateJourneyPlanStage>() {
    /**
     * The index order here must match the when branches below: stage is 0 and resources is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stage", "title", "description",
        "resources")

    private val zgIlluminateJourneyPlanStageTypeAdapter: JsonAdapter<ZgIlluminateJourneyPlanStageType> =
        moshi.adapter(ZgIlluminateJourneyPlanStageType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * This is built from a parameterized List type, so Moshi returns a list adapter that applies
     * the resource adapter to each array element.
     */
    private val listOfZgIlluminateJourneyPlanResourceAdapter: JsonAdapter<List<ZgIlluminateJourneyPlanResource>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ZgIlluminateJourneyPlanResource::class.java), emptySet(), "resources")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanStage").append(')')
    }

    override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanStage {
        var type: ZgIlluminateJourneyPlanStageType? = null
        var title: String? = null
        var description: String? = null
        var resources: List<ZgIlluminateJourneyPlanResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; repeated keys overwrite
            // earlier values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    type = zgIlluminateJourneyPlanStageTypeAdapter.fromJson(reader)
                    if (type == null) {
                        // Errors give both names, the Kotlin property type and the JSON key stage,
                        // so the message points to the right place in either.
                        throw Util.unexpectedNull("type", "stage", reader)
                    }
                    continue
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    continue
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    continue
                }
                3 -> {
                    resources = listOfZgIlluminateJourneyPlanResourceAdapter.fromJson(reader)
                    if (resources == null) {
                        throw Util.unexpectedNull("resources", "resources", reader)
                    }
                    continue
                }
            }
        }
        reader.endObject()
        // Required fields still missing once the object ends throw here in parameter order, so the
        // first absent one is the one reported.
        return ZgIlluminateJourneyPlanStage(
            type = type ?: throw Util.missingProperty("type", "stage", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            resources = resources ?: throw Util.missingProperty("resources", "resources", reader)
        )
    }

    /**
     * Null values are refused; wrap this adapter with nullSafe() to write a JSON null. Keys are
     * written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: ZgIlluminateJourneyPlanStage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stage")
        zgIlluminateJourneyPlanStageTypeAdapter.toJson(writer, value_.type)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("resources")
        listOfZgIlluminateJourneyPlanResourceAdapter.toJson(writer, value_.resources)

        writer.endObject()
    }
}
