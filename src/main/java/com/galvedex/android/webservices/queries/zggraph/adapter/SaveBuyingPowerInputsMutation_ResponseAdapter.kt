/*
 * Maps a response holding one nested object, saveBuyingPowerInputs, between JSON and
 * SaveBuyingPowerInputsMutation types; that object has a single required boolean, success. Data
 * handles the outer key and passes its value to SaveBuyingPowerInputs through obj(), which takes
 * care of the nested object's braces. toJson mirrors that path in the same order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.SaveBuyingPowerInputsMutation
import java.io.IOException

object SaveBuyingPowerInputsMutation_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<SaveBuyingPowerInputsMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("saveBuyingPowerInputs")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBuyingPowerInputsMutation.Data {
            var saveBuyingPowerInputs: SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nested value goes through obj(), so the read starts and ends on the
                    // nested object's own braces rather than directly on the success key.
                    0 -> saveBuyingPowerInputs = SaveBuyingPowerInputsMutation_ResponseAdapter.SaveBuyingPowerInputs.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A response without saveBuyingPowerInputs leaves the variable null, and the !! then
            // throws a NullPointerException.
            return SaveBuyingPowerInputsMutation.Data(
                saveBuyingPowerInputs = saveBuyingPowerInputs!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveBuyingPowerInputsMutation.Data) {
            writer.name("saveBuyingPowerInputs")
            SaveBuyingPowerInputsMutation_ResponseAdapter.SaveBuyingPowerInputs.obj().toJson(writer, customScalarAdapters, value.saveBuyingPowerInputs)
        }
    }

    @StabilityInferred(parameters = 0)
    object SaveBuyingPowerInputs : Adapter<SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs> {
        private val RESPONSE_NAMES: List<String> = listOf("success")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs {
            var success: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter is typed to a non-null Boolean, unlike the
                    // NullableBooleanAdapter used for removeAppliedPropertyTag, so a JSON null is
                    // not accepted as the value here.
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If success never appears, the !! throws here, so a SaveBuyingPowerInputs is never
            // built without a result.
            return SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs(
                success = success!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
