/*
 * Reads and writes HomeRecommendationsRequestJson as a JSON object with "queryId" and "variables".
 * The constructor fetches a String adapter and the variables adapter from Moshi once, and each
 * field is routed through them. The variables adapter handles the nested object entirely. Reading
 * requires both fields and ignores unknown keys.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeRecommendationsRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendationsRequestJson>() {

    /**
     * The position of each name gives the branch number below: 0 is queryId, 1 is variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "queryId")

    private val homeRecommendationsRequestVariablesJsonAdapter: JsonAdapter<HomeRecommendationsRequestVariablesJson> =
        moshi.adapter(HomeRecommendationsRequestVariablesJson::class.java, emptySet(), "variables")

    /**
     * Capacity 52 is the exact result length: 21 characters of prefix, 30 of type name and 1 for
     * the closing parenthesis.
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
                0 -> queryId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("queryId", "queryId", reader)
                1 -> variables = homeRecommendationsRequestVariablesJsonAdapter.fromJson(reader)
                    ?: throw unexpectedNull("variables", "variables", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name would leave its value
                    // to be read as the next name; skipValue consumes nested objects or arrays
                    // whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order, so presence is checked only here, and a missing key throws
        // missingProperty naming it.
        return HomeRecommendationsRequestJson(
            queryId = queryId ?: throw missingProperty("queryId", "queryId", reader),
            variables = variables ?: throw missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeRecommendationsRequestJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryId")
        stringAdapter.toJson(writer, value.queryId)
        writer.name("variables")
        homeRecommendationsRequestVariablesJsonAdapter.toJson(writer, value.variables)
        writer.endObject()
    }
}
