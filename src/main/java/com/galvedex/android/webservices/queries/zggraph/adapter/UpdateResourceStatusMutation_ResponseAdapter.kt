/*
 * Converts the resource status mutation response between JSON and model objects, where the
 * returned object may also carry PlanModuleFragment fields. Data requires the top-level field and
 * reads it through a buffered object adapter. This lets HubUpdateResourceStatus first scan for
 * __typename, then rewind and hand the same object to the fragment adapter. When writing,
 * __typename comes first, and the fragment's fields, if present, follow inside the same JSON
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.galvedex.android.webservices.queries.zggraph.fragment.`PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.UpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment

public object UpdateResourceStatusMutation_ResponseAdapter {
  public object Data : Adapter<UpdateResourceStatusMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hubUpdateResourceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateResourceStatusMutation.Data {
      var hubUpdateResourceStatus: UpdateResourceStatusMutation.HubUpdateResourceStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that the rewind() in
          // HubUpdateResourceStatus.fromJson can read it a second time.
          0 -> hubUpdateResourceStatus = HubUpdateResourceStatus.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required. If the key never appeared, !! throws NullPointerException and the
      // whole response fails to parse.
      return UpdateResourceStatusMutation.Data(
          hubUpdateResourceStatus = hubUpdateResourceStatus!!) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateResourceStatusMutation.Data,
    ) {
      writer.name("hubUpdateResourceStatus")
      HubUpdateResourceStatus.obj(true).toJson(writer, customScalarAdapters, value.hubUpdateResourceStatus)
    }
  }

  public object HubUpdateResourceStatus : Adapter<UpdateResourceStatusMutation.HubUpdateResourceStatus> {
    /**
     * The first pass selects only __typename. All other keys are left for the fragment adapter to
     * read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateResourceStatusMutation.HubUpdateResourceStatus {
      var planModuleFragment: PlanModuleFragment? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type check below cannot run, so parsing stops with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment is read from the same object again when the type matches
      if (possibleTypes("HubPlanModule").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the buffered object, so it must be rewound to its
        // start before the fragment adapter reads it.
        reader.rewind()
        planModuleFragment = `PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`.fromJson(reader,
            customScalarAdapters)
      }
      // For example, a __typename of "HubPlanModule" yields a filled planModuleFragment, while any
      // typename outside that set leaves it null.
      return UpdateResourceStatusMutation.HubUpdateResourceStatus(__typename = __typename,
          planModuleFragment = planModuleFragment) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateResourceStatusMutation.HubUpdateResourceStatus,
    ) {
      writer.name("__typename")
      // StringAdapter does not accept null, which matches the read side rejecting a missing
      // __typename.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // [Merged] Fragment PlanModuleFragment
      if (value.planModuleFragment != null) { 
        // The fragment's fields go into the current object rather than a nested one, mirroring how
        // fromJson read them from the same object.
        `PlanModuleFragmentImpl_ResponseAdapter$PlanModuleFragment`.toJson(writer, 
            customScalarAdapters, value.planModuleFragment)
      }
    }
  }
}
