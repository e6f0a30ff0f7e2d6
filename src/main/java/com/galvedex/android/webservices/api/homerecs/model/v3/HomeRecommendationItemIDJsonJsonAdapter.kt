/*
 * Converts HomeRecommendationItemIDJson to and from a JSON object with two required string keys,
 * type and value. fromJson reads the keys in any order into nullable locals and builds the object
 * after endObject. toJson writes type first, then value. A single String adapter handles both
 * fields.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class HomeRecommendationItemIDJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeRecommendationItemIDJson>() {
  /**
   * The capacity of 50 equals 21 + 28 + 1, the exact length of the output.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationItemIDJson").append(')')
    }

  /**
   * Index 0 is type and index 1 is value, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "type")

  @Suppress("RemoveExplicitTypeArguments")
  public override fun fromJson(reader: JsonReader): HomeRecommendationItemIDJson {
    reader.beginObject()
    var type: String? = null
    // Errors for this field report the property as value__ and the JSON key as value.
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // An explicit JSON null for value throws at once. A missing key is detected only after the
        // loop.
        1 -> {
          // value_
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped in full so that parsing continues with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"x"} throws missingProperty for value, and {} throws first for type.
    return HomeRecommendationItemIDJson(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeRecommendationItemIDJson?): Unit {
    // A null value is rejected. Wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
