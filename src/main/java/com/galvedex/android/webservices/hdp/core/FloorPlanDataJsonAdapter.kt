/*
 * Moshi adapter for FloorPlanData in which both heroImageUrl and viewerUrl are required. Unlike
 * the nullable adapters, it rejects an explicit JSON null as soon as that value is read. It
 * rejects a missing key only after the whole object has been consumed. Both failures surface as
 * Moshi JsonDataExceptions built by Util.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FloorPlanDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FloorPlanData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heroImageUrl", "viewerUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "heroImageUrl")

  public override fun fromJson(reader: JsonReader): FloorPlanData {
    // These locals are nullable only so that an absent key can be detected; the constructor below
    // never receives null.
    var heroImageUrl: String? = null
    var viewerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "heroImageUrl": null fails here with an unexpected-null error, before the
        // missing-property check is reached.
        0 -> heroImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroImageUrl", "heroImageUrl",
            reader)
        1 -> viewerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewerUrl", "viewerUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so an object lacking viewerUrl is fully read and then fails with
    // a missing-property error that names viewerUrl.
    return FloorPlanData(
        heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "heroImageUrl", reader),
        viewerUrl = viewerUrl ?: throw Util.missingProperty("viewerUrl", "viewerUrl", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FloorPlanData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heroImageUrl")
    stringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("viewerUrl")
    stringAdapter.toJson(writer, value_.viewerUrl)
    writer.endObject()
  }

  /**
   * The capacity of 35 is 21 characters for "GeneratedJsonAdapter(", 13 for "FloorPlanData" and 1
   * for ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FloorPlanData").append(')')
  }
}
