/*
 * Converts ZHLPreApprovalWizardTemplateType values to and from the bare JSON string that carries
 * them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardTemplateType

public object ZHLPreApprovalWizardTemplateType_ResponseAdapter : Adapter<ZHLPreApprovalWizardTemplateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLPreApprovalWizardTemplateType {
    // !! throws on a JSON null, so this serves non-null fields; the string then goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ZHLPreApprovalWizardTemplateType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLPreApprovalWizardTemplateType,
  ) {
    // Writes rawValue, keeping output readable by fromJson.
    writer.value(value.rawValue)
  }
}
