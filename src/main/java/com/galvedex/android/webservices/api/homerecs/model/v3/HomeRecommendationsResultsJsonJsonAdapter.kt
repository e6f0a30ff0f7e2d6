/*
 * Reads and writes the JSON object that wraps home recommendation results under one required
 * "data" key. The nested value goes to a Moshi adapter for HomeRecommendationsResultsDataJson,
 * which is looked up once when this adapter is built. fromJson skips any other key, and toJson
 * refuses a null root value.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class HomeRecommendationsResultsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendationsResultsJson>() {
    /**
     * Index 0 is "data"; selectName returns that index, or -1 for any other name without consuming
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val homeRecommendationsResultsDataJsonAdapter: JsonAdapter<HomeRecommendationsResultsDataJson?> =
        moshi.adapter(HomeRecommendationsResultsDataJson::class.java, emptySet(), "data")
    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeRecommendationsResultsJson)"
    }

    override fun fromJson(reader: JsonReader): HomeRecommendationsResultsJson {
        var data: HomeRecommendationsResultsDataJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, naming data_ and the reader path. A repeated
                // key simply overwrites the earlier value.
                0 -> data = homeRecommendationsResultsDataJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the whole object is read. So {} fails as a missing property,
        // while {"data": null} already failed above.
        return HomeRecommendationsResultsJson(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomeRecommendationsResultsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        homeRecommendationsResultsDataJsonAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
