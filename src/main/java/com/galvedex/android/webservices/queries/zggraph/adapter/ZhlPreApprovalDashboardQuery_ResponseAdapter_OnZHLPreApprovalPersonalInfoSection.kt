/*
 * Maps the personal-info fragment of a dashboard section between JSON and
 * ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection, handling only its "ui" field
 * via the Ui3 adapter wrapped by obj() and nullable(). Neither method opens or closes a JSON
 * object itself. fromJson reads fields of an object already open, and toJson adds its field to the
 * object being written, which the section adapter has already started with __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalPersonalInfoSection :
    com.apollographql.apollo3.api.Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection>
    {
  private val RESPONSE_NAMES: List<String> = listOf("ui")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection {
    // Remains null when "ui" is missing or JSON null. The loop ends once selectName reports no
    // further listed key.
    var ui: ZhlPreApprovalDashboardQuery.PersonalInfoUi? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ui = ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection(
      ui = ui
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection) {
    writer.name("ui")
    ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui3.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
  }
}
