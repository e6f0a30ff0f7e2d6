/*
 * Maps the income-section fragment of a dashboard section between JSON and
 * ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection, reading and writing only its "ui"
 * field through the Ui2 adapter wrapped by obj() and nullable(). Neither method opens or closes a
 * JSON object itself. fromJson reads fields of an object that is already open, and toJson writes
 * into one, so both share the enclosing section object that also holds __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalIncomeSection :
    com.apollographql.apollo3.api.Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection> {
  private val RESPONSE_NAMES: List<String> = listOf("ui")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection {
    // Stays null when "ui" is absent or JSON null. A repeated "ui" key overwrites the earlier
    // value.
    var ui: ZhlPreApprovalDashboardQuery.IncomeUi? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ui = ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection(
      ui = ui
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection) {
    writer.name("ui")
    ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui2.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
  }
}
