/*
 * Converts RichMedia to and from a JSON object with three optional list properties, handing each
 * list to a Moshi adapter built once in the constructor for its element type. Reading matches each
 * key against a fixed options table by position and keeps the last value seen for each key. Any
 * other key is skipped along with its value, and keys never seen stay null. Writing emits the
 * three names in a fixed order, whatever order they were read in.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RichMediaJsonAdapter(moshi: Moshi) : JsonAdapter<RichMedia>() {
  /**
   * Order matters: selectName returns the position in this list, so index 0 is virtualTour, 1 is
   * floorPlan and 2 is imx in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("virtualTour", "floorPlan",
      "imx")

  private val nullableListOfViewerUrlAdapter: JsonAdapter<List<ViewerUrl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ViewerUrl::class.java), emptySet(),
      "virtualTour")

  private val nullableListOfFloorPlanDataAdapter: JsonAdapter<List<FloorPlanData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FloorPlanData::class.java),
      emptySet(), "floorPlan")

  private val nullableListOfIMXDataAdapter: JsonAdapter<List<IMXData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IMXData::class.java), emptySet(),
      "imx")

  /**
   * The capacity 31 is the exact output length: 21 characters for the prefix and its parenthesis,
   * 9 for RichMedia and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RichMedia").append(')') }

  override fun fromJson(reader: JsonReader): RichMedia {
    var virtualTour: List<ViewerUrl>? = null
    var floorPlan: List<FloorPlanData>? = null
    var imx: List<IMXData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> virtualTour = nullableListOfViewerUrlAdapter.fromJson(reader)
        1 -> floorPlan = nullableListOfFloorPlanDataAdapter.fromJson(reader)
        2 -> imx = nullableListOfIMXDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RichMedia(
        virtualTour = virtualTour,
        floorPlan = floorPlan,
        imx = imx
    )
  }

  override fun toJson(writer: JsonWriter, value_: RichMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("virtualTour")
    nullableListOfViewerUrlAdapter.toJson(writer, value_.virtualTour)
    writer.name("floorPlan")
    nullableListOfFloorPlanDataAdapter.toJson(writer, value_.floorPlan)
    writer.name("imx")
    nullableListOfIMXDataAdapter.toJson(writer, value_.imx)
    writer.endObject()
  }
}
