/*
 * Converts BulkUpdateResourceStatusMutation's reply between JSON and Kotlin objects. Data reads
 * the array under hubBulkUpdateResourceStatus, and each array entry is read by
 * HubBulkUpdateResourceStatus through obj().list(). Both readers loop on selectName until no
 * further matching field is left, and they rely on an obj() wrapper for the object braces. Every
 * field is required, so a missing one throws on the !! when the result is built. toJson mirrors
 * the same shape back out.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.BulkUpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubResourceStatus_ResponseAdapter

public object BulkUpdateResourceStatusMutation_ResponseAdapter {
  public object Data : Adapter<BulkUpdateResourceStatusMutation.Data> {
    /**
     * A name's position in this list is the index that selectName returns, which the when below
     * matches on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hubBulkUpdateResourceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateResourceStatusMutation.Data {
      var _hubBulkUpdateResourceStatus: List<BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array, and obj() opens and closes each element's object around
          // the element reader.
          0 -> _hubBulkUpdateResourceStatus = HubBulkUpdateResourceStatus.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if the reply has no hubBulkUpdateResourceStatus field.
      return BulkUpdateResourceStatusMutation.Data(
        hubBulkUpdateResourceStatus = _hubBulkUpdateResourceStatus!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BulkUpdateResourceStatusMutation.Data,
    ) {
      writer.name("hubBulkUpdateResourceStatus")
      HubBulkUpdateResourceStatus.obj().list().toJson(writer, customScalarAdapters, value.hubBulkUpdateResourceStatus)
    }
  }

  public object HubBulkUpdateResourceStatus : Adapter<BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus> {
    /**
     * Index 0 is status and 1 is resourceId. Each branch assigns by index, so {"resourceId": 7,
     * "status": …} and the reverse order both fill both fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "resourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus {
      var _status: HubResourceStatus? = null
      var _resourceId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status enum is decoded by its own generated response adapter.
          0 -> _status = HubResourceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _resourceId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either is missing from an element, a NullPointerException is
      // thrown here.
      return BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus(
        status = _status!!,
        resourceId = _resourceId!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus,
    ) {
      // Writes the fields in the order status, then resourceId; the braces come from the obj()
      // used in Data.toJson.
      writer.name("status")
      HubResourceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("resourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    }
  }
}
