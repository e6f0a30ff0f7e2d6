/*
 * Converts a journey plan in-progress stage between JSON objects and
 * ZgIlluminateJourneyPlanInProgressStage instances using Moshi. fromJson walks the object's keys
 * and decodes each known key through a delegate adapter that is fetched from the Moshi instance at
 * construction. The stage is built only once all four required fields have been seen. toJson
 * writes the four fields back as one object. Each element of the resources list goes through the
 * adapter that Moshi supplies for ZgIlluminateJourneyPlanInProgressResource.
 */
package com.galvedex.android.journeyplan.impl.model.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ZgIlluminateJourneyPlanInProgressStageJsonAdapter(moshi: Moshi) :
  JsonAdapter<ZgIlluminateJourneyPlanInProgressStage>() {
  /**
   * Positions here are the results that selectName returns and fromJson handles: type is 0, title
   * 1, description 2 and resources 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title",
      "description", "resources")

  private val zgIlluminateJourneyPlanStageTypeAdapter: JsonAdapter<ZgIlluminateJourneyPlanStageType>
      = moshi.adapter(ZgIlluminateJourneyPlanStageType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The adapter is built from a parameterized List type, so Moshi can choose an element adapter
   * for the resource class.
   */
  private val listOfZgIlluminateJourneyPlanInProgressResourceAdapter:
      JsonAdapter<List<ZgIlluminateJourneyPlanInProgressResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZgIlluminateJourneyPlanInProgressResource::class.java), emptySet(), "resources")

  override fun toString(): String = "GeneratedJsonAdapter(ZgIlluminateJourneyPlanInProgressStage)"

  override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanInProgressStage {
    var type: ZgIlluminateJourneyPlanStageType? = null
    var title: String? = null
    var description: String? = null
    // All four start as null, and a non-null value afterwards shows that the key was present with
    // a non-null value.
    var resources: List<ZgIlluminateJourneyPlanInProgressResource>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          type = zgIlluminateJourneyPlanStageTypeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        3 -> {
          // An empty JSON array is accepted and gives an empty list; only a JSON null is rejected.
          resources = listOfZgIlluminateJourneyPlanInProgressResourceAdapter.fromJson(reader)
          if (resources == null) {
            throw Util.unexpectedNull("resources", "resources", reader)
        }
      }
      -1 -> {
          // Unknown keys are skipped together with their values, so parsing carries on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so keys may arrive in any order, and a repeated key keeps
    // its last value.
    if (type == null) throw Util.missingProperty("type", "type", reader)
    if (title == null) throw Util.missingProperty("title", "title", reader)
    if (description == null) throw Util.missingProperty("description", "description", reader)
    if (resources == null) throw Util.missingProperty("resources", "resources", reader)
    return ZgIlluminateJourneyPlanInProgressStage(
        type,
        title,
        description,
        resources
    )
  }

  override fun toJson(writer: JsonWriter, value: ZgIlluminateJourneyPlanInProgressStage?) {
    // A null value is not written; wrap the adapter with nullSafe to get nullable output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    zgIlluminateJourneyPlanStageTypeAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("resources")
    listOfZgIlluminateJourneyPlanInProgressResourceAdapter.toJson(writer, value.resources)
    writer.endObject()
  }
}
