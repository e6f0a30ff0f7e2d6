/*
 * Converts ZgIlluminateJourneyPlanBasicStage to and from a JSON object with the keys type, title,
 * description, resources, numCompleted and total. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. After the object closes it requires all six values and calls the
 * constructor directly, since no mask or reflected constructor is involved. The resources value
 * goes through a Moshi list adapter, so each element is handled by whatever adapter Moshi supplies
 * for ZgIlluminateJourneyPlanBasicResource. toJson writes the six keys in a fixed order.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ZgIlluminateJourneyPlanBasicStageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZgIlluminateJourneyPlanBasicStage>() {
  /**
   * selectName returns each name's position in this list, and the numbered branches in fromJson
   * match those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "description",
      "resources", "numCompleted", "total")

  /**
   * Moshi supplies this enum adapter, and that adapter decides how type strings map to constants.
   */
  private val zgIlluminateJourneyPlanStageTypeAdapter: JsonAdapter<ZgIlluminateJourneyPlanStageType>
      = moshi.adapter(ZgIlluminateJourneyPlanStageType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType builds the List<ZgIlluminateJourneyPlanBasicResource> type, so
   * Moshi can return a list adapter that delegates each element to the resource adapter.
   */
  private val listOfZgIlluminateJourneyPlanBasicResourceAdapter:
      JsonAdapter<List<ZgIlluminateJourneyPlanBasicResource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZgIlluminateJourneyPlanBasicResource::class.java), emptySet(), "resources")

  /**
   * One instance serves both numCompleted and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "numCompleted")

  /**
   * 55 is the exact result length: 21 prefix characters, 33 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanBasicStage").append(')') }

  override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanBasicStage {
    var type: ZgIlluminateJourneyPlanStageType? = null
    var title: String? = null
    var description: String? = null
    var resources: List<ZgIlluminateJourneyPlanBasicResource>? = null
    var numCompleted: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the six keys fails right here with unexpectedNull; a repeated key
        // keeps its last value.
        0 -> type = zgIlluminateJourneyPlanStageTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> resources = listOfZgIlluminateJourneyPlanBasicResourceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resources", "resources", reader)
        4 -> numCompleted = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("numCompleted", "numCompleted", reader)
        5 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected only after the object closes, so an object lacking total throws
    // missingProperty even if every other key is valid; nothing here checks numCompleted against
    // total or against the list size.
    reader.endObject()
    return ZgIlluminateJourneyPlanBasicStage(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        resources = resources ?: throw Util.missingProperty("resources", "resources", reader),
        numCompleted = numCompleted ?: throw Util.missingProperty("numCompleted", "numCompleted",
            reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  /**
   * A null stage throws; callers wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value: ZgIlluminateJourneyPlanBasicStage?) {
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
    listOfZgIlluminateJourneyPlanBasicResourceAdapter.toJson(writer, value.resources)
    writer.name("numCompleted")
    intAdapter.toJson(writer, value.numCompleted)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
