/*
 * Reads and writes HomeRecommendationsResultsDataJson as a JSON object whose only recognised key
 * is "collections". That key's value goes to the collections adapter taken from Moshi at
 * construction, and other keys are skipped along with their values. Parsing fails on an explicit
 * null for collections and also when the key is absent, so any object this adapter returns has
 * collections set. toJson writes the single key.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HomeRecommendationsResultsDataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsResultsDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collections")

  private val homeRecommendationsCollectionsJsonAdapter:
      JsonAdapter<HomeRecommendationsCollectionsJson> =
      moshi.adapter(HomeRecommendationsCollectionsJson::class.java, emptySet(), "collections")

  /**
   * A capacity of 56 is 21 prefix characters, 34 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("HomeRecommendationsResultsDataJson").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeRecommendationsResultsDataJson {
    var collections: HomeRecommendationsCollectionsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested adapter reads the whole collections object before the loop moves on. If it
          // returns null, parsing stops here.
          collections = homeRecommendationsCollectionsJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("collections", "collections", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no collections key, the local is still null and this throws a
    // missing-property error instead of building the object.
    return HomeRecommendationsResultsDataJson(
        collections = collections ?: throw Util.missingProperty("collections", "collections",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeRecommendationsResultsDataJson?) {
    // A null root value is rejected here instead of being written as JSON null.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("collections")
    homeRecommendationsCollectionsJsonAdapter.toJson(writer, value_.collections)
    writer.endObject()
  }
}
