/*
 * Converts between a JSON object and HomeRecommendationsJson, whose only field is the list under
 * "blendedRecs". The constructor gets a list adapter for HomeRecommendationItemJson from Moshi
 * once. fromJson and toJson hand the array to that adapter and handle only the object around it.
 * Reading fails if the key is absent or null, and any other key is skipped.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.galvedex.android.webservices.api.homerecs.model.HomeRecommendationItemJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeRecommendationsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendationsJson>() {

    /**
     * selectName returns 0 for "blendedRecs" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blendedRecs")

    private val listOfHomeRecommendationItemJsonAdapter: JsonAdapter<List<HomeRecommendationItemJson>> = moshi.adapter(Types.newParameterizedType(List::class.java, HomeRecommendationItemJson::class.java), emptySet(), "blendedRecs")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("HomeRecommendationsJson").append(')')  }

    override fun fromJson(reader: JsonReader): HomeRecommendationsJson {
        var blendedRecs: List<HomeRecommendationItemJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and a repeated key overwrites the earlier list.
                0 -> blendedRecs = listOfHomeRecommendationItemJsonAdapter.fromJson(reader)
                    ?: throw unexpectedNull("blendedRecs", "blendedRecs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key can only be known once the whole object is consumed, so this check runs
        // after endObject.
        return HomeRecommendationsJson(
            blendedRecs = blendedRecs ?: throw missingProperty("blendedRecs", "blendedRecs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeRecommendationsJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blendedRecs")
        listOfHomeRecommendationItemJsonAdapter.toJson(writer, value.blendedRecs)
        writer.endObject()
    }
}
