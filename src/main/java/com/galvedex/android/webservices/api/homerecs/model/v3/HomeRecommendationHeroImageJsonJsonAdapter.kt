/*
 * Reads and writes HomeRecommendationHeroImageJson as JSON with Moshi. fromJson matches each name
 * against options, keeps the values in locals, and builds the object after endObject. toJson
 * writes all four keys in a fixed order. Only id is required. The three link fields accept null or
 * a missing key, and both cases end up as null.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class HomeRecommendationHeroImageJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRecommendationHeroImageJson>() {
  /**
   * The capacity of 53 equals 21 + 31 + 1, the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationHeroImageJson").append(')')
    }

  /**
   * The list order gives the indices matched below: 0 is id, 1 is defaultLink, 2 is mediumSizeLink
   * and 3 is highResolutionLink.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "defaultLink", "mediumSizeLink",
      "highResolutionLink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "id")

  /**
   * One nullable adapter serves all three links, so a JSON null becomes null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java,
      emptySet(), "defaultLink")

  @Suppress("RemoveExplicitTypeArguments")
  public override fun fromJson(reader: JsonReader): HomeRecommendationHeroImageJson {
    reader.beginObject()
    var id: String? = null
    var defaultLink: String? = null
    var mediumSizeLink: String? = null
    var highResolutionLink: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only id rejects an explicit null, which throws unexpectedNull here.
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        // {"defaultLink":null} and a missing defaultLink both leave the field null, so the two
        // cases cannot be told apart afterwards.
        1 -> {
          // defaultLink
          defaultLink = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // mediumSizeLink
          mediumSizeLink = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // highResolutionLink
          highResolutionLink = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, both name and value, so newer server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is checked for absence. For example, {"id":"7"} yields an object whose three links
    // are all null.
    return HomeRecommendationHeroImageJson(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      defaultLink = defaultLink,
      mediumSizeLink = mediumSizeLink,
      highResolutionLink = highResolutionLink
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeRecommendationHeroImageJson?): Unit {
    // A null value throws here. Callers must use nullSafe() to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("defaultLink")
    // A null link is handed to the nullable adapter rather than skipped. Whether its key appears
    // in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.defaultLink)
    writer.name("mediumSizeLink")
    nullableStringAdapter.toJson(writer, value_.mediumSizeLink)
    writer.name("highResolutionLink")
    nullableStringAdapter.toJson(writer, value_.highResolutionLink)
    writer.endObject()
  }
}
