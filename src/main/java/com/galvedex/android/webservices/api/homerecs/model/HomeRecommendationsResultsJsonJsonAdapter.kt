/*
 * Moshi adapter for the outer HomeRecommendationsResultsJson object. When reading, it consumes a
 * JSON object, passes the value under "data" to the HomeRecommendationsResultsDataJson adapter and
 * skips every other key. When writing, it emits an object with only that key. Both the null and
 * the missing-key cases raise errors.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
public class HomeRecommendationsResultsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRecommendationsResultsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The inner adapter is looked up from Moshi once, at construction, and reused for every read and
   * write.
   */
  private val homeRecommendationsResultsDataJsonAdapter:
      JsonAdapter<HomeRecommendationsResultsDataJson> =
      moshi.adapter(HomeRecommendationsResultsDataJson::class.java, emptySet(), "data")

  /**
   * 52 is the exact length: "GeneratedJsonAdapter(" is 21 characters, the type name 30 and ")" 1.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationsResultsJson")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): HomeRecommendationsResultsJson {
    var data: HomeRecommendationsResultsDataJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key replaces the earlier value. A JSON null under it throws
        // immediately.
        0 -> data = homeRecommendationsResultsDataJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "data" ends in a missing-property error rather than a partly filled model.
    return HomeRecommendationsResultsJson(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeRecommendationsResultsJson?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    homeRecommendationsResultsDataJsonAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
