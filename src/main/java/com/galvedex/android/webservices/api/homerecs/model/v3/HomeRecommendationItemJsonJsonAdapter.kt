/*
 * Converts HomeRecommendationItemJson to and from a JSON object with keys id, recsTags and
 * heroImage. Each value goes to a nested adapter taken once from the Moshi instance when this
 * adapter is built. fromJson reads keys in any order into local variables and builds the item only
 * after the object closes, so a missing id is found only at the end. toJson names all three keys
 * in a fixed order and hands null values to the nullable adapters. It rejects a null item
 * outright.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeRecommendationItemJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendationItemJson>() {
    /**
     * Key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so
     * reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recsTags", "heroImage")

    private val homeRecommendationItemIDJsonAdapter: JsonAdapter<HomeRecommendationItemIDJson> =
        moshi.adapter(HomeRecommendationItemIDJson::class.java, emptySet(), "id")

    private val nullableListOfHomeRecommendationTrackingTagsJsonAdapter:
            JsonAdapter<List<HomeRecommendationTrackingTagsJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeRecommendationTrackingTagsJson::class.java,
            ),
            emptySet(),
            "recsTags",
        )

    private val nullableHomeRecommendationHeroImageJsonAdapter: JsonAdapter<HomeRecommendationHeroImageJson?> =
        moshi.adapter(
            HomeRecommendationHeroImageJson::class.java,
            emptySet(), "heroImage",
        )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationItemJson").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeRecommendationItemJson {
        // Locals start as null so an absent key can be told apart from a present one, but only id
        // is checked afterwards.
        var id: HomeRecommendationItemIDJson? = null
        var recsTags: List<HomeRecommendationTrackingTagsJson>? = null
        var heroImage: HomeRecommendationHeroImageJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once, while a repeated key simply overwrites the
                // earlier value.
                0 -> id = homeRecommendationItemIDJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recsTags = nullableListOfHomeRecommendationTrackingTagsJsonAdapter.fromJson(reader)
                2 -> heroImage = nullableHomeRecommendationHeroImageJsonAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "extra": 1 makes selectName return -1, and both its
                    // name and its value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HomeRecommendationItemJson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recsTags = recsTags,
            heroImage = heroImage,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeRecommendationItemJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        homeRecommendationItemIDJsonAdapter.toJson(writer, value_.id)
        writer.name("recsTags")
        nullableListOfHomeRecommendationTrackingTagsJsonAdapter.toJson(writer, value_.recsTags)
        writer.name("heroImage")
        nullableHomeRecommendationHeroImageJsonAdapter.toJson(writer, value_.heroImage)
        writer.endObject()
    }
}
