/*
 * Serves fields of type ZHLPreApprovalWizardType, read from and written to one JSON string per
 * value.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardType

/**
 * Reads a [ZHLPreApprovalWizardType] from its raw string (unknown values become UNKNOWN__) and writes its raw value.
 */
public object ZHLPreApprovalWizardType_ResponseAdapter : Adapter<ZHLPreApprovalWizardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalWizardType {
    // A null token ends in a NullPointerException through !!, so a nullable field has to wrap this
    // adapter rather than use it directly.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalWizardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalWizardType,
  ) {
    // Writes the raw string, which fromJson reads back into the same value, so a round trip is
    // lossless.
    writer.value(value.rawValue)
  }
}
