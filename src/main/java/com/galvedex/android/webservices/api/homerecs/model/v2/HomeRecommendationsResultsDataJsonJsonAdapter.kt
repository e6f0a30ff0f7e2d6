/*
 * Converts between a JSON object and HomeRecommendationsResultsDataJson with Moshi, reading or
 * writing its single "homeRecommendation" field. fromJson matches each name against options. It
 * hands the matching value to a nested HomeRecommendationsJson adapter that it gets from Moshi at
 * construction. It skips any other name along with its value. The options and the nested adapter
 * are fields set once, so every call reuses them.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeRecommendationsResultsDataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsResultsDataJson>() {
  public override fun fromJson(reader: JsonReader): HomeRecommendationsResultsDataJson {
    var homeRecommendation: HomeRecommendationsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this field throws rather than being stored, so once set the value is
          // never null; if the key repeats, the last value read wins.
          homeRecommendation = homeRecommendationsJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeRecommendation", "homeRecommendation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an object without the key, such as {}, fails with a
    // missing-property error instead of yielding a partial result.
    return HomeRecommendationsResultsDataJson(
        homeRecommendation = homeRecommendation ?: throw Util.missingProperty("homeRecommendation",
            "homeRecommendation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeRecommendationsResultsDataJson?) {
    // Null input is rejected here; a caller that needs to write JSON null must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homeRecommendation")
    homeRecommendationsJsonAdapter.toJson(writer, value.homeRecommendation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationsResultsDataJson").append(')') }

  /**
   * Index 0 of these options is "homeRecommendation", which is what branch 0 in fromJson relies
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeRecommendation")

  private val homeRecommendationsJsonAdapter: JsonAdapter<HomeRecommendationsJson> =
      moshi.adapter<HomeRecommendationsJson>(HomeRecommendationsJson::class.java, setOf(),
      "homeRecommendation")
}
