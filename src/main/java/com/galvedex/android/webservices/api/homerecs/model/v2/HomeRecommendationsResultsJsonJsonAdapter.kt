/*
 * Maps the top-level JSON object with a single "data" key to HomeRecommendationsResultsJson and
 * back. Reading walks the object's names and passes the "data" value to a
 * HomeRecommendationsResultsDataJson adapter that it gets from Moshi when this adapter is built.
 * It discards unrecognized names and their values. Writing emits the same key through that
 * adapter. Both the options and the delegate adapter are created once and shared by every call.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeRecommendationsResultsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsResultsJson>() {
  public override fun fromJson(reader: JsonReader): HomeRecommendationsResultsJson {
    var `data`: HomeRecommendationsResultsDataJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "data" throws here; a later duplicate "data" key overwrites the
          // earlier value.
          `data` = homeRecommendationsResultsDataJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw "data", as with {"other":1}, building the result throws a
    // missing-property error.
    return HomeRecommendationsResultsJson(
        data = `data` ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeRecommendationsResultsJson?) {
    // Writing null is refused; nullSafe() is the way to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    homeRecommendationsResultsDataJsonAdapter.toJson(writer, value.`data`)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationsResultsJson").append(')') }

  /**
   * Name index 0 here matches branch 0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val homeRecommendationsResultsDataJsonAdapter:
      JsonAdapter<HomeRecommendationsResultsDataJson> =
      moshi.adapter<HomeRecommendationsResultsDataJson>(HomeRecommendationsResultsDataJson::class.java,
      setOf(), "data")
}
