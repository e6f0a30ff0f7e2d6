/*
 * Converts a journey plan in-progress resource between JSON objects and
 * ZgIlluminateJourneyPlanInProgressResource instances using Moshi. fromJson reads keys in any
 * order and matches each against a fixed name table. It decodes each value through a delegate
 * adapter that is fetched from the Moshi instance once, at construction. The object is built only
 * after the JSON object has been fully read. toJson writes the six fields back in a fixed order.
 * All four strings and shouldShowAbad are required and must be non-null, while iconType may be
 * absent or null.
 */
package com.galvedex.android.journeyplan.impl.model.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

@StabilityInferred(parameters = 0)
class ZgIlluminateJourneyPlanInProgressResourceJsonAdapter(moshi: Moshi) :
  JsonAdapter<ZgIlluminateJourneyPlanInProgressResource>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the numbered branches in fromJson: title is 0, and so on through shouldShowAbad at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description", "analyticsTag", "url", "iconType", "shouldShowAbad")

  /**
   * A single String delegate serves all four string fields: title, description, analyticsTag and
   * url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The delegate is typed as nullable, so a JSON null for iconType is accepted and stored as null
   * rather than rejected.
   */
  private val zgIlluminateIconAdapter: JsonAdapter<ZgIlluminateIcon?> =
      moshi.adapter(ZgIlluminateIcon::class.java, emptySet(), "iconType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "shouldShowAbad")

  override fun toString(): String = "GeneratedJsonAdapter(ZgIlluminateJourneyPlanInProgressResource)"

  override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanInProgressResource {
    // Every field starts as null, so the checks after endObject can tell an absent key from one
    // that was present.
    var title: String? = null
    var description: String? = null
    var analyticsTag: String? = null
    var url: String? = null
    var iconType: ZgIlluminateIcon? = null
    var shouldShowAbad: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails here with unexpectedNull, which is
          // separate from the missingProperty error raised for an absent key.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        2 -> {
          analyticsTag = stringAdapter.fromJson(reader)
          if (analyticsTag == null) {
            throw Util.unexpectedNull("analyticsTag", "analyticsTag", reader)
          }
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        // There is no null check here, so a null or absent iconType reaches the constructor as
        // null.
        4 -> iconType = zgIlluminateIconAdapter.fromJson(reader)
        5 -> {
          shouldShowAbad = booleanAdapter.fromJson(reader)
          if (shouldShowAbad == null) {
            throw Util.unexpectedNull("shouldShowAbad", "shouldShowAbad", reader)
        }
      }
      -1 -> {
          // Keys not in the table are consumed together with their values and then ignored, so
          // extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the object closes, so key order in the JSON does not
    // matter, and a repeated key keeps its last value.
    if (title == null) throw Util.missingProperty("title", "title", reader)
    if (description == null) throw Util.missingProperty("description", "description", reader)
    if (analyticsTag == null) throw Util.missingProperty("analyticsTag", "analyticsTag", reader)
    if (url == null) throw Util.missingProperty("url", "url", reader)
    if (shouldShowAbad == null) throw Util.missingProperty("shouldShowAbad", "shouldShowAbad",
        reader)
    return ZgIlluminateJourneyPlanInProgressResource(
        title,
        description,
        analyticsTag,
        url,
        iconType,
        shouldShowAbad
    )
  }

  override fun toJson(writer: JsonWriter, value: ZgIlluminateJourneyPlanInProgressResource?) {
    // A null value is rejected outright, so callers that need null output must use the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are written in the same order as the name table, and iconType goes through the
    // nullable delegate.
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("analyticsTag")
    stringAdapter.toJson(writer, value.analyticsTag)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("iconType")
    zgIlluminateIconAdapter.toJson(writer, value.iconType)
    writer.name("shouldShowAbad")
    booleanAdapter.toJson(writer, value.shouldShowAbad)
    writer.endObject()
  }
}
