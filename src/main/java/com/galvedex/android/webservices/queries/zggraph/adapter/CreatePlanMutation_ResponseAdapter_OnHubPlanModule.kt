/*
 * Handles the HubPlanModule inline fragment in the same way as the journey-intro adapter. It reads
 * __typename, rewinds the reader, and lets the PlanModuleFragment adapter parse the whole object
 * again for its fields. The HubCreatePlan adapter calls it only when its typename check matches
 * HubPlanModule.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.`PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`

object `CreatePlanMutation_ResponseAdapter$OnHubPlanModule` : Adapter<CreatePlanMutation.OnHubPlanModule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation.OnHubPlanModule {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the last field the loop
      // consumed instead of at the object's start.
      reader.rewind()
      val planModuleFragment = `PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`.fromJson(reader, customScalarAdapters)

      return CreatePlanMutation.OnHubPlanModule(
        __typename = __typename!!,
        planModuleFragment = planModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlanMutation.OnHubPlanModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the caller's current object, right after __typename.
      `PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`.toJson(writer, customScalarAdapters, value.planModuleFragment)
    }

    /**
     * selectName returns an index into this list, so position 0 is what the when branch maps to
     * __typename.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
