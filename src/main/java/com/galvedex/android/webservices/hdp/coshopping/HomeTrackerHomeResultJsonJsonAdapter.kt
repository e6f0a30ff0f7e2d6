/*
 * Reads and writes the home tracker result, which pairs a response metadata object with a tracked
 * home. Each field goes to the adapter that Moshi resolves for its type. fromJson fills whichever
 * of the two names appear and leaves the rest null, and toJson always writes both names in
 * declaration order.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson

/**
 * HomeTrackerHomeResultJson JSON adapter
 *
 */
class HomeTrackerHomeResultJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeTrackerHomeResultJson>() {

    /**
     * Indexes 0 and 1 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("responseMetadata", "trackedHome")

    /**
     * The field name passed last only labels this lookup in Moshi's errors.
     */
    private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
        moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")
    private val nullableHomeTrackerPropertyJsonAdapter: JsonAdapter<HomeTrackerPropertyJson?> =
        moshi.adapter(HomeTrackerPropertyJson::class.java, emptySet(), "trackedHome")

    /**
     * see [JsonAdapter.toString]
     */
    override fun toString(): String = buildString(capacity = 47) {
        // Capacity 47 is the 21-character prefix, the 25-character type name and the closing
        // parenthesis.
        append("GeneratedJsonAdapter(")
        append("HomeTrackerHomeResultJson")
        append(')')
    }

    /**
     * see [JsonAdapter.fromJson]
     */
    override fun fromJson(reader: JsonReader): HomeTrackerHomeResultJson? {
        var responseMetadata: ApiResponseMetadataJson? = null
        var trackedHome: HomeTrackerPropertyJson? = null

        // Throws unless the next token opens an object, so a bare null or an array is rejected
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
                1 -> trackedHome = nullableHomeTrackerPropertyJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are skipped along with their values, so extra fields in the
                    // input do not make the read fail.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader at the next sibling token.
        reader.endObject()
        return HomeTrackerHomeResultJson(responseMetadata, trackedHome)
    }

    /**
     * see [JsonAdapter.toJson]
     */
    override fun toJson(writer: JsonWriter, value_: HomeTrackerHomeResultJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseMetadata")
        nullableApiResponseMetadataJsonAdapter.toJson(writer, value_.responseMetadata)
        writer.name("trackedHome")
        nullableHomeTrackerPropertyJsonAdapter.toJson(writer, value_.trackedHome)
        writer.endObject()
    }
}
