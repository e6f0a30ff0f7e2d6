/*
 * Reads and writes HomeRecommendationTrackingTagsJson with Moshi's streaming API. hrsRequestId
 * must be present and non-null, and any other keys in the object are ignored.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeRecommendationTrackingTagsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRecommendationTrackingTagsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hrsRequestId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hrsRequestId")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationTrackingTagsJson").append(')') }

  override fun fromJson(reader: JsonReader): HomeRecommendationTrackingTagsJson {
    var hrsRequestId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value throws at once, whereas an absent key is only detected after endObject.
          // For example, {"other":1} is skipped entirely and then fails as a missing property.
          hrsRequestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrsRequestId",
              "hrsRequestId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeRecommendationTrackingTagsJson(
        hrsRequestId = hrsRequestId ?: throw Util.missingProperty("hrsRequestId", "hrsRequestId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeRecommendationTrackingTagsJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hrsRequestId")
    stringAdapter.toJson(writer, value.hrsRequestId)
    writer.endObject()
  }
}
