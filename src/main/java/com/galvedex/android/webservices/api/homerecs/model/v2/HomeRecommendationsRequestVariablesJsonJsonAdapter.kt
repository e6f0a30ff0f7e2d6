/*
 * Reads and writes HomeRecommendationsRequestVariablesJson, a JSON object with four required
 * fields: client, maxRecs, placement and queryType. The constructor gets one adapter per field
 * type from Moshi and reuses them on every call. fromJson collects the fields into nullable locals
 * in whatever order they appear, then builds the object after endObject and throws if any field
 * was absent. toJson writes the four names in the fixed order above.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeRecommendationsRequestVariablesJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsRequestVariablesJson>() {

    /**
     * selectName returns each name's position: client 0, maxRecs 1, placement 2, queryType 3; any
     * other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client", "maxRecs", "placement", "queryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "client")

    /**
     * javaPrimitiveType requests the adapter for primitive int, matching the non-null Int field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxRecs")

    /**
     * Placement and query type values use whatever adapters Moshi supplies for those classes; this
     * adapter adds no mapping of its own.
     */
    private val homeRecommendationsPlacementAdapter: JsonAdapter<HomeRecommendationsPlacement> =
        moshi.adapter(HomeRecommendationsPlacement::class.java, emptySet(), "placement")

    private val homeRecommendationsQueryTypeAdapter: JsonAdapter<HomeRecommendationsQueryType> =
        moshi.adapter(HomeRecommendationsQueryType::class.java, emptySet(), "queryType")

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationsRequestVariablesJson").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeRecommendationsRequestVariablesJson {
        var client: String? = null
        // Each local stays null until its key is read, which is how an absent key is detected
        // after the loop.
        var maxRecs: Int? = null
        var placement: HomeRecommendationsPlacement? = null
        var queryType: HomeRecommendationsQueryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> client = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("client", "client", reader)
                1 -> maxRecs = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("maxRecs", "maxRecs", reader)
                2 -> placement = homeRecommendationsPlacementAdapter.fromJson(reader)
                    ?: throw unexpectedNull("placement", "placement", reader)
                3 -> queryType = homeRecommendationsQueryTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("queryType", "queryType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in constructor order, so for {"client":"a"} the error names maxRecs,
        // the first absent field, even though placement and queryType are missing too.
        return HomeRecommendationsRequestVariablesJson(
            client = client ?: throw missingProperty("client", "client", reader),
            maxRecs = maxRecs ?: throw missingProperty("maxRecs", "maxRecs", reader),
            placement = placement ?: throw missingProperty("placement", "placement", reader),
            queryType = queryType ?: throw missingProperty("queryType", "queryType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeRecommendationsRequestVariablesJson?) {
        // A null value throws rather than writing JSON null; wrapping with nullSafe() permits it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.name("maxRecs")
        intAdapter.toJson(writer, value.maxRecs)
        writer.name("placement")
        homeRecommendationsPlacementAdapter.toJson(writer, value.placement)
        writer.name("queryType")
        homeRecommendationsQueryTypeAdapter.toJson(writer, value.queryType)
        writer.endObject()
    }
}
