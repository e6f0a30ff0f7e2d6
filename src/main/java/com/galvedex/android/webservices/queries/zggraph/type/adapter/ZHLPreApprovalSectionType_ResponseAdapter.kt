/*
 * Converts ZHLPreApprovalSectionType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

public object ZHLPreApprovalSectionType_ResponseAdapter : Adapter<ZHLPreApprovalSectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalSectionType {
    // Null input is rejected by !!, so nullable fields wrap this adapter; safeValueOf resolves the
    // string.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalSectionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalSectionType,
  ) {
    // Emits rawValue, which fromJson maps back to the same value.
    writer.value(value.rawValue)
  }
}
