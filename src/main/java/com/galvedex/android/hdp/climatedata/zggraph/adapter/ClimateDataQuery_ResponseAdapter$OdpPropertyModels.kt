/*
 * Parses one odpPropertyModels object in two passes: the first takes __typename, then the reader
 * is rewound so the fragment adapter reads its own fields from the start of the same object. On
 * writing, __typename and the fragment's fields go into one shared object, which reverses the
 * split made on reading.
 */
package com.galvedex.android.hdp.climatedata.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragmentImpl_ResponseAdapter

// @formatter:off
@StabilityInferred(parameters = 0)
object `ClimateDataQuery_ResponseAdapter$OdpPropertyModels` : Adapter<ClimateDataQuery.OdpPropertyModels> {
    /**
     * Only __typename is listed, so the first pass captures nothing else from the object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.OdpPropertyModels {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // This needs a reader that can rewind; the ZgProperty adapter provides one by calling
        // obj(true).
        val climateDataFragment: ClimateDataFragment = ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.fromJson(reader, customScalarAdapters)

        // !! throws if __typename was missing, since the model declares it non-null.
        return ClimateDataQuery.OdpPropertyModels(
            `__typename` = __typename!!,
            climateDataFragment = climateDataFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.OdpPropertyModels) {
        writer.name("__typename")
        // __typename is written before the fragment's fields, inside the object the caller opened.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment adapter is called without obj(), so its fields land in the same JSON object
        // next to __typename instead of in a nested one.
        ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.toJson(writer, customScalarAdapters, value.climateDataFragment)
    }
}
// @formatter:on
