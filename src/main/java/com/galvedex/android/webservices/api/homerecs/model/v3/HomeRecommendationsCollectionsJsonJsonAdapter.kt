/*
 * Maps HomeRecommendationsCollectionsJson to and from a JSON object whose only recognised key is
 * collections. A parameterized List adapter decodes the list and hands each element to the
 * HomeRecommendationsJson adapter from the same Moshi instance. Any other key is skipped. The
 * collections key must be present and non-null, though an empty array is accepted.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeRecommendationsCollectionsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsCollectionsJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("collections")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val listOfHomeRecommendationsJsonAdapter: JsonAdapter<List<HomeRecommendationsJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeRecommendationsJson::class.java,
            ),
            emptySet(),
            "collections",
        )

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationsCollectionsJson").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeRecommendationsCollectionsJson {
        var collections: List<HomeRecommendationsJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Input of {"collections": null} throws here, while {"collections": []} yields an
                // empty list.
                0 -> collections = listOfHomeRecommendationsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("collections", "collections", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object lacking the key, such as {}, arrives here with null and throws
        // missingProperty.
        return HomeRecommendationsCollectionsJson(
            collections = collections ?: throw Util.missingProperty("collections", "collections", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeRecommendationsCollectionsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collections")
        listOfHomeRecommendationsJsonAdapter.toJson(writer, value_.collections)
        writer.endObject()
    }
}
