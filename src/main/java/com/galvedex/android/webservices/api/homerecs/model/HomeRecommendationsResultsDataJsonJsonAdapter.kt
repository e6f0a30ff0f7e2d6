/*
 * Moshi adapter that reads and writes HomeRecommendationsResultsDataJson as a JSON object with one
 * required key, homeRecommendation. The value under that key is read and written by the adapter
 * Moshi supplies for HomeRecommendationsJson, and any other key is skipped.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
public class HomeRecommendationsResultsDataJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRecommendationsResultsDataJson>() {
  /**
   * selectName returns 0 for homeRecommendation and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeRecommendation")

  private val homeRecommendationsJsonAdapter: JsonAdapter<HomeRecommendationsJson> =
      moshi.adapter(HomeRecommendationsJson::class.java, emptySet(), "homeRecommendation")

  /**
   * 56 is the exact length: "GeneratedJsonAdapter(" is 21 characters, the type name 34 and ")" 1.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationsResultsDataJson")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): HomeRecommendationsResultsDataJson {
    var homeRecommendation: HomeRecommendationsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value wins. An explicit JSON null throws at once
        // instead of being stored.
        0 -> homeRecommendation = homeRecommendationsJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("homeRecommendation", "homeRecommendation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, reading the whole object ends in a missing-property error, so the
    // returned object never holds null.
    return HomeRecommendationsResultsDataJson(
        homeRecommendation = homeRecommendation ?: throw
            Util.missingProperty("homeRecommendation", "homeRecommendation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeRecommendationsResultsDataJson?):
      Unit {
    // Writing accepts only a non-null value. Nullable output needs the nullSafe() wrapper named in
    // the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homeRecommendation")
    homeRecommendationsJsonAdapter.toJson(writer, value.homeRecommendation)
    writer.endObject()
  }
}
