/*
 * Maps the review fragment of a dashboard section between JSON and
 * ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection, covering only its "ui" field through
 * the Ui4 adapter wrapped by obj() and nullable(). Neither method opens or closes a JSON object
 * itself. fromJson reads fields of an object already open, and toJson adds its field to the object
 * being written, after the section adapter's __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object ZhlPreApprovalDashboardQuery_ResponseAdapter_OnZHLPreApprovalReviewSection :
    com.apollographql.apollo3.api.Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection>
    {
  private val RESPONSE_NAMES: List<String> = listOf("ui")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection {
    // Null when "ui" is absent or JSON null. When "ui" appears twice, the last value wins.
    var ui: ZhlPreApprovalDashboardQuery.ReviewUi? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ui = ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection(
      ui = ui
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection) {
    writer.name("ui")
    ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui4.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
  }
}
