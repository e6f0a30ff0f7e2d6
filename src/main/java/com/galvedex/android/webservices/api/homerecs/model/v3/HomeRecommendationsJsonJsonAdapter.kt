/*
 * Converts HomeRecommendationsJson to and from a JSON object with four keys, handing each key's
 * value to an adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order into local variables, skips keys it does not know, and then builds the object. toJson
 * writes all four keys in a fixed order. All four properties are nullable, so a missing or null
 * key leaves that property null instead of failing.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HomeRecommendationsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsJson>() {
  /**
   * The order of these names sets the index that selectName returns: "name" is 0, "recs" 1,
   * "trackingTags" 2 and "contentType" 3, matching the branches in fromJson. Reordering this list
   * without changing those branches would store values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "recs",
      "trackingTags",
      "contentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The parameterized List type makes Moshi decode each element with the
   * HomeRecommendationItemJson adapter instead of treating the list as raw values.
   */
  private val nullableListOfHomeRecommendationItemJsonAdapter:
      JsonAdapter<List<HomeRecommendationItemJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          HomeRecommendationItemJson::class.java), emptySet(), "recs")

  private val nullableListOfHomeRecommendationTrackingTagsJsonAdapter:
      JsonAdapter<List<HomeRecommendationTrackingTagsJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          HomeRecommendationTrackingTagsJson::class.java), emptySet(), "trackingTags")

  private val nullableHomeRecommendationsContentTypeAdapter: JsonAdapter<HomeRecommendationsContentType?> =
      moshi.adapter(HomeRecommendationsContentType::class.java, emptySet(), "contentType")

  /**
   * A capacity of 45 is exactly 21 characters for the prefix, 23 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(")
      .append("HomeRecommendationsJson")
      .append(')')
  }

  /**
   * Each local starts as null. A key that never appears stays null, and a key that appears twice
   * keeps its last value. No missing-property check is made, because the constructor accepts null
   * for every argument.
   */
  override fun fromJson(reader: JsonReader): HomeRecommendationsJson {
    var name: String? = null
    var recs: List<HomeRecommendationItemJson>? = null
    var trackingTags: List<HomeRecommendationTrackingTagsJson>? = null
    var contentType: HomeRecommendationsContentType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          recs = nullableListOfHomeRecommendationItemJsonAdapter.fromJson(reader)
        }
        2 -> {
          trackingTags = nullableListOfHomeRecommendationTrackingTagsJsonAdapter.fromJson(reader)
        }
        3 -> {
          contentType = nullableHomeRecommendationsContentTypeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next pass of the loop would find a value where
          // a name is expected.
          reader.skipValue()
        }
      }
    }
    // The loop ends only when hasNext is false, so the reader is at the closing brace that
    // endObject requires.
    reader.endObject()
    return HomeRecommendationsJson(name, recs, trackingTags, contentType)
  }

  override fun toJson(writer: JsonWriter, value_: HomeRecommendationsJson?) {
    // A null root value is rejected instead of written as JSON null. Null properties inside a
    // non-null value still go to their adapters below.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("recs")
    nullableListOfHomeRecommendationItemJsonAdapter.toJson(writer, value_.recs)
    writer.name("trackingTags")
    nullableListOfHomeRecommendationTrackingTagsJsonAdapter.toJson(writer, value_.trackingTags)
    writer.name("contentType")
    nullableHomeRecommendationsContentTypeAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }
}
