/*
 * Serves fields of type ZHLPreApprovalWizardAssetPageID, read from and written to one JSON string
 * per value.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID

/**
 * Reads a [ZHLPreApprovalWizardAssetPageID] from its raw string (unknown values become UNKNOWN__) and writes its raw value.
 */
public object ZHLPreApprovalWizardAssetPageID_ResponseAdapter : Adapter<ZHLPreApprovalWizardAssetPageID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalWizardAssetPageID {
    // The !! rejects a JSON null with a NullPointerException before any lookup, so only non-null
    // fields may use this adapter unwrapped.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalWizardAssetPageID.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalWizardAssetPageID,
  ) {
    // Because the written rawValue is the string fromJson reads, a value written and read back
    // comes out the same.
    writer.value(value.rawValue)
  }
}
