/*
 * Reads and writes the finance-section branch, whose single field ui is delegated to the Ui1
 * adapter wrapped in obj() and nullable(). obj() handles the braces of the nested object, and
 * nullable() turns a JSON null into a null ui. The branch model is therefore built even when ui is
 * null or absent.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

/**
 * The ZHLPreApprovalFinanceSection branch of a section: only its optional ui block, read by the
 * finance ui adapter.
 */
object ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalFinanceSection :
    Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection> {
  private val RESPONSE_NAMES: List<String> = listOf("ui")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection {
    var ui: ZhlPreApprovalDashboardQuery.FinanceUi? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ui = ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui1.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If ui never appears in the object, the loop leaves it null, which is the same result as an
    // explicit null.
    return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection(
      ui = ui
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection) {
    writer.name("ui")
    ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui1.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
  }
}
