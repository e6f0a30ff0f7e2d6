/*
 * Converts ZgIlluminateMoveGoalSelectionData to and from a JSON object with the keys title,
 * description and goals. Both strings share one String adapter, and the goals list goes through a
 * Moshi list adapter that reads each element as ZgIlluminateMoveGoalData. fromJson accepts the
 * keys in any order, skips unknown ones, and throws on a null or absent field. toJson writes the
 * three keys in a fixed order.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

internal class ZgIlluminateMoveGoalSelectionDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ZgIlluminateMoveGoalSelectionData>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, or -1 for any other key, and this is
   * what the when in fromJson switches on.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("title", "description", "goals")
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
  /**
   * newParameterizedType builds the List<ZgIlluminateMoveGoalData> type at runtime, because a
   * class literal alone would lose the element type to erasure.
   */
  private val listOfZgIlluminateMoveGoalDataAdapter = moshi.adapter<List<ZgIlluminateMoveGoalData>>(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      ZgIlluminateMoveGoalData::class.java), emptySet(), "goals")
  override fun fromJson(reader: com.squareup.moshi.JsonReader): ZgIlluminateMoveGoalSelectionData {
    var title: String? = null
    var description: String? = null
    var goals: List<ZgIlluminateMoveGoalData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("description", "description", reader)
        2 -> goals = listOfZgIlluminateMoveGoalDataAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("goals", "goals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty goals array yields an empty list and is accepted; these checks reject only a key
    // that never appeared. For input missing description, the error names description.
    return ZgIlluminateMoveGoalSelectionData(
        title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
        description = description ?: throw
            com.squareup.moshi.internal.Util.missingProperty("description", "description", reader),
        goals = goals ?: throw com.squareup.moshi.internal.Util.missingProperty("goals", "goals", reader)
        )
  }

  /**
   * toJson writes the goals through the list adapter, so each entry comes out as a nested object
   * with goal and title.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ZgIlluminateMoveGoalSelectionData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("goals")
    listOfZgIlluminateMoveGoalDataAdapter.toJson(writer, value_.goals)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ZgIlluminateMoveGoalSelectionData").append(')')
    }
}
