/*
 * Reads and writes HomeRecommendationItemJson with Moshi's streaming API. fromJson collects each
 * known field into a nullable local, skips unknown names, and builds the item only after the
 * object closes. toJson writes both fields in a fixed order. Nested tag objects go to the tag
 * adapter obtained from the same Moshi instance.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeRecommendationItemJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRecommendationItemJson>() {
  /**
   * Index order matters: selectName returns 0 for zpid and 1 for trackingTags, matching the
   * branches in fromJson, and returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "trackingTags")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "zpid")

  private val homeRecommendationTrackingTagsJsonAdapter:
      JsonAdapter<HomeRecommendationTrackingTagsJson>
      = moshi.adapter(HomeRecommendationTrackingTagsJson::class.java, emptySet(), "trackingTags")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationItemJson").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeRecommendationItemJson {
    var zpid: Int? = null
    var trackingTags: HomeRecommendationTrackingTagsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while a missing key fails later when the item is
          // constructed. A repeated key simply overwrites the earlier value.
          zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid", reader)
        }
        1 -> {
          trackingTags = homeRecommendationTrackingTagsJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trackingTags", "trackingTags", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeRecommendationItemJson(
        zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
        trackingTags = trackingTags ?: throw Util.missingProperty("trackingTags", "trackingTags",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeRecommendationItemJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    intAdapter.toJson(writer, value.zpid)
    writer.name("trackingTags")
    homeRecommendationTrackingTagsJsonAdapter.toJson(writer, value.trackingTags)
    writer.endObject()
  }
}
