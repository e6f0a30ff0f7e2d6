/*
 * Maps HomeRecommendationsRequestVariablesJson to and from a JSON object with one key. fromJson
 * recognises only "cExperienceId" and skips any other key together with its value. It throws if
 * that key is null or absent. toJson always writes the key.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HomeRecommendationsRequestVariablesJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsRequestVariablesJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cExperienceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cExperienceId")

  /**
   * A capacity of 61 is 21 prefix characters, 39 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("HomeRecommendationsRequestVariablesJson").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeRecommendationsRequestVariablesJson {
    var cExperienceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value fails at once, so a null in the local after the loop can only mean the
          // key was absent.
          cExperienceId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cExperienceId", "cExperienceId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} reaches this point with the local still null and fails with a
    // missing-property error naming cExperienceId.
    return HomeRecommendationsRequestVariablesJson(
        cExperienceId = cExperienceId ?: throw Util.missingProperty("cExperienceId",
            "cExperienceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeRecommendationsRequestVariablesJson?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("cExperienceId")
    stringAdapter.toJson(writer, value_.cExperienceId)
    writer.endObject()
  }
}
