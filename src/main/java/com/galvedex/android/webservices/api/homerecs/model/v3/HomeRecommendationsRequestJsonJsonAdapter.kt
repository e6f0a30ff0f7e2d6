/*
 * Reads and writes HomeRecommendationsRequestJson as a JSON object with two required keys,
 * "queryId" and "variables". fromJson collects values into nullable locals as it scans the keys,
 * and rejects an explicit null as soon as it reads one. After the object closes, it rejects any
 * key that never appeared. The variables value goes to the nested variables adapter. toJson writes
 * both keys in a fixed order.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HomeRecommendationsRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryId")

  private val homeRecommendationsRequestVariablesJsonAdapter:
      JsonAdapter<HomeRecommendationsRequestVariablesJson> =
      moshi.adapter(HomeRecommendationsRequestVariablesJson::class.java, emptySet(), "variables")

  /**
   * A capacity of 52 is 21 prefix characters, 30 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("HomeRecommendationsRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeRecommendationsRequestJson {
    var queryId: String? = null
    var variables: HomeRecommendationsRequestVariablesJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with an error naming the key. This is a different
          // error from the one for an absent key, which is thrown after the loop.
          queryId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("queryId", "queryId", reader)
        }
        1 -> {
          variables = homeRecommendationsRequestVariablesJsonAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("variables", "variables", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, because explicit nulls have
    // already thrown. For example, {"queryId":"q"} fails on variables.
    return HomeRecommendationsRequestJson(
        queryId = queryId ?: throw Util.missingProperty("queryId", "queryId", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeRecommendationsRequestJson?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("queryId")
    stringAdapter.toJson(writer, value_.queryId)
    writer.name("variables")
    homeRecommendationsRequestVariablesJsonAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
