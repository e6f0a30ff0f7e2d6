/*
 * Converts ZHLPreApprovalMilestoneStatus values to and from the bare JSON string that carries
 * them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalMilestoneStatus

public object ZHLPreApprovalMilestoneStatus_ResponseAdapter : Adapter<ZHLPreApprovalMilestoneStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalMilestoneStatus {
    // The !! throws a NullPointerException on a JSON null; any string is then matched by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalMilestoneStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalMilestoneStatus,
  ) {
    // Writing rawValue keeps serialization the inverse of fromJson.
    writer.value(value.rawValue)
  }
}
