/*
 * Maps the single field removeAppliedPropertyTag of a response between JSON and
 * RemoveAppliedTagMutation.Data. Reading loops over keys until selectName returns anything other
 * than 0. Writing emits the key and then its nullable boolean value.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.RemoveAppliedTagMutation
import java.io.IOException

object RemoveAppliedTagMutation_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<RemoveAppliedTagMutation.Data> {
        /**
         * selectName returns positions in this list, so 0 in the when below means
         * removeAppliedPropertyTag.
         */
        private val RESPONSE_NAMES: List<String> = listOf("removeAppliedPropertyTag")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveAppliedTagMutation.Data {
            // Stays null if the key never appears or holds JSON null, and no !! is applied, so the
            // resulting Data may carry null here.
            var removeAppliedPropertyTag: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> removeAppliedPropertyTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return RemoveAppliedTagMutation.Data(
                removeAppliedPropertyTag = removeAppliedPropertyTag
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveAppliedTagMutation.Data) {
            writer.name("removeAppliedPropertyTag")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeAppliedPropertyTag)
        }
    }
}
