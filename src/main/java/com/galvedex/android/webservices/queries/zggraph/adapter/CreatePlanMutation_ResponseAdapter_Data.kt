/*
 * Converts the create-plan mutation's top-level response object to CreatePlanMutation.Data and
 * back. Its single field, hubCreatePlan, is handed to the HubCreatePlan adapter wrapped by
 * obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation

object `CreatePlanMutation_ResponseAdapter$Data` : Adapter<CreatePlanMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation.Data {
      var _hubCreatePlan: CreatePlanMutation.HubCreatePlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object. That lets the HubCreatePlan adapter and its
          // fragment adapters call rewind and read it more than once.
          0 -> _hubCreatePlan = `CreatePlanMutation_ResponseAdapter$HubCreatePlan`.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If hubCreatePlan never appeared, the !! throws a NullPointerException, so the field is
      // effectively required.
      return CreatePlanMutation.Data(
        hubCreatePlan = _hubCreatePlan!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlanMutation.Data) {
      // The obj wrapper opens and closes the JSON object around the fields the HubCreatePlan
      // adapter writes.
      writer.name("hubCreatePlan")
      `CreatePlanMutation_ResponseAdapter$HubCreatePlan`.obj(true).toJson(writer, customScalarAdapters, value.hubCreatePlan)
    }

    private val RESPONSE_NAMES: List<String> = listOf("hubCreatePlan")
}
