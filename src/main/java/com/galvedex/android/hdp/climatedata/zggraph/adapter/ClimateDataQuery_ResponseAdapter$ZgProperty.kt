/*
 * Reads and writes the zgProperty object, whose one key, odpPropertyModels, is passed to the
 * OdpPropertyModels adapter. It makes the nested reader buffered so that adapter can rewind and
 * read the same object twice.
 */
package com.galvedex.android.hdp.climatedata.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery

// @formatter:off
@StabilityInferred(parameters = 0)
object `ClimateDataQuery_ResponseAdapter$ZgProperty` : Adapter<ClimateDataQuery.ZgProperty> {
    /**
     * Index 0 returned by selectName refers to odpPropertyModels in this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("odpPropertyModels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.ZgProperty {
        var odpPropertyModels: ClimateDataQuery.OdpPropertyModels? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before parsing, which lets the
                // OdpPropertyModels adapter rewind for its fragment pass; obj() without it would
                // not allow that second read.
                0 -> odpPropertyModels = `ClimateDataQuery_ResponseAdapter$OdpPropertyModels`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // odpPropertyModels stays null if the key was missing or held JSON null.
        return ClimateDataQuery.ZgProperty(
            odpPropertyModels = odpPropertyModels
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.ZgProperty) {
        writer.name("odpPropertyModels")
        // The same buffered wrapper is used for writing, so reading and writing go through the
        // same adapter chain.
        `ClimateDataQuery_ResponseAdapter$OdpPropertyModels`.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
    }
}
// @formatter:on
