/*
 * Converts ZgIlluminateMoveGoalData to and from a JSON object with the keys goal and title. The
 * goal goes through Moshi's adapter for ZgIlluminateMoveGoal and the title through its String
 * adapter. fromJson accepts the keys in any order, keeps the last value seen for a repeated key,
 * skips unknown keys, and throws on a null or absent field. toJson writes goal and then title.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

internal class ZgIlluminateMoveGoalDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ZgIlluminateMoveGoalData>() {
  /**
   * selectName returns 0 or 1 by position in this list, or -1 for any other key, so the when
   * branches in fromJson depend on this order.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("goal", "title")
  private val zgIlluminateMoveGoalAdapter: com.squareup.moshi.JsonAdapter<ZgIlluminateMoveGoal> = moshi.adapter(ZgIlluminateMoveGoal::class.java,
      emptySet(), "goal")
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
  override fun fromJson(reader: com.squareup.moshi.JsonReader): ZgIlluminateMoveGoalData {
    var goal: ZgIlluminateMoveGoal? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goal = zgIlluminateMoveGoalAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("goal", "goal", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been read, so an object lacking title, such
    // as {"goal": ...}, fails here rather than inside the loop.
    return ZgIlluminateMoveGoalData(
        goal = goal ?: throw com.squareup.moshi.internal.Util.missingProperty("goal", "goal", reader),
        title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader)
        )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ZgIlluminateMoveGoalData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    zgIlluminateMoveGoalAdapter.toJson(writer, value_.goal)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ZgIlluminateMoveGoalData").append(')')
    }
}
