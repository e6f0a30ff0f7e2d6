/*
 * Reads and writes the top-level data object of ClimateDataQuery, where its single key,
 * zgProperty, is handed to the ZgProperty adapter. The wrapper that encloses this adapter opens
 * and closes the object, so here only the key and its value are handled.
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
object `ClimateDataQuery_ResponseAdapter$Data` : Adapter<ClimateDataQuery.Data> {
    /**
     * The position in this list is what selectName returns, so index 0 in the when below means
     * zgProperty.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zgProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.Data {
        var zgProperty: ClimateDataQuery.ZgProperty? = null

        // The loop ends as soon as selectName reports anything other than a listed name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null become a Kotlin null; otherwise obj() reads the
                // nested object.
                0 -> zgProperty = `ClimateDataQuery_ResponseAdapter$ZgProperty`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appeared, zgProperty is still null here.
        return ClimateDataQuery.Data(
            zgProperty = zgProperty
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.Data) {
        // The key is written even when the value is null, so the output carries "zgProperty": null
        // rather than leaving the key out.
        writer.name("zgProperty")
        `ClimateDataQuery_ResponseAdapter$ZgProperty`.obj().nullable().toJson(writer, customScalarAdapters, value.zgProperty)
    }
}
// @formatter:on
