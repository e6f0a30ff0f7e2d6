/*
 * Maps the hubResetPlan object of a response between JSON and ResetPlanMutation types; that object
 * carries __typename plus the fields of JourneyIntroModuleFragment. Data delegates to HubResetPlan
 * through obj(true), which buffers the whole nested object. This lets HubResetPlan read
 * __typename, rewind, and then let the fragment adapter read the same object a second time.
 * Writing keeps the same order: __typename first, then the fragment's fields into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ResetPlanMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragmentImpl_ResponseAdapter
import java.io.IOException

object ResetPlanMutation_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<ResetPlanMutation.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("hubResetPlan")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPlanMutation.Data {
            var hubResetPlan: ResetPlanMutation.HubResetPlan? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The true argument requests a buffered object adapter, and the rewind in
                    // HubResetPlan.fromJson depends on the object having been buffered this way.
                    0 -> hubResetPlan = ResetPlanMutation_ResponseAdapter.HubResetPlan.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ResetPlanMutation.Data(
                hubResetPlan = hubResetPlan!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPlanMutation.Data) {
            writer.name("hubResetPlan")
            ResetPlanMutation_ResponseAdapter.HubResetPlan.obj(true).toJson(writer, customScalarAdapters, value.hubResetPlan)
        }
    }

    @StabilityInferred(parameters = 0)
    object HubResetPlan : Adapter<ResetPlanMutation.HubResetPlan> {
        /**
         * Only __typename is picked out here; every other key is left to the fragment adapter
         * after the rewind.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPlanMutation.HubResetPlan {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Goes back to the start of the current object so the fragment adapter sees all of its
            // keys, including any the loop above stepped past.
            reader.rewind()
            val journeyIntroModuleFragment = JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.fromJson(reader, customScalarAdapters)
            return ResetPlanMutation.HubResetPlan(
                __typename = __typename!!,
                journeyIntroModuleFragment = journeyIntroModuleFragment
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPlanMutation.HubResetPlan) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No key name is written for the fragment: its adapter adds its own fields next to
            // __typename inside the same object.
            JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.toJson(writer, customScalarAdapters, value.journeyIntroModuleFragment)
        }
    }
}
