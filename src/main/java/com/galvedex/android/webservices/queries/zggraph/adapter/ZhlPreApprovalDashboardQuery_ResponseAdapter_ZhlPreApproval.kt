/*
 * Converts the top-level ZhlPreApproval node of the dashboard query between JSON and its model. It
 * combines four nested adapters: the milestone status adapter, the Ui adapter, a list of Section
 * objects, and the ContactLO adapter. fromJson collects whichever of the four keys arrive and
 * builds the model. toJson writes all four names in a fixed order. Every field is nullable, so no
 * key is required.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalMilestoneStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalMilestoneStatus_ResponseAdapter

object ZhlPreApprovalDashboardQuery_ResponseAdapter_ZhlPreApproval : Adapter<ZhlPreApprovalDashboardQuery.ZhlPreApproval> {
  /**
   * The when branches in fromJson use these positions: 0 milestone, 1 ui, 2 sections, 3 contactLO.
   */
  private val RESPONSE_NAMES: List<String> = listOf("milestone", "ui", "sections", "contactLO")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.ZhlPreApproval {
    var _milestone: ZHLPreApprovalMilestoneStatus? = null
    var _ui: ZhlPreApprovalDashboardQuery.Ui? = null
    var _sections: List<ZhlPreApprovalDashboardQuery.Section>? = null
    var _contactLO: ZhlPreApprovalDashboardQuery.ContactLO? = null
    // Ends on any selectName result outside 0 to 3. If a key repeats, the later value is kept.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _milestone = ZHLPreApprovalMilestoneStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // ui uses obj() without the buffered flag, while sections uses obj(true). Each nested
        // adapter opens and closes its own JSON object.
        1 -> _ui = ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui.obj().nullable().fromJson(reader, customScalarAdapters)
        // Reads a JSON array of Section objects. A JSON null or an absent sections key leaves
        // _sections null.
        2 -> _sections = ZhlPreApprovalDashboardQuery_ResponseAdapter_Section.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _contactLO = `ZhlPreApprovalDashboardQuery_ResponseAdapter$ContactLO`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // There are no !! checks here, so an empty object {} yields ZhlPreApproval with all four
    // fields null.
    return ZhlPreApprovalDashboardQuery.ZhlPreApproval(
      milestone = _milestone,
      ui = _ui,
      sections = _sections,
      contactLO = _contactLO
    )
  }

  /**
   * Writes milestone, ui, sections and contactLO every time, with null values written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.ZhlPreApproval) {
    writer.name("milestone")
    ZHLPreApprovalMilestoneStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.milestone)
    writer.name("ui")
    ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
    writer.name("sections")
    // On write, each list element passes through nullable(), so the whole list is written as a
    // JSON array, or as JSON null when the list is null.
    ZhlPreApprovalDashboardQuery_ResponseAdapter_Section.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.sections)
    writer.name("contactLO")
    `ZhlPreApprovalDashboardQuery_ResponseAdapter$ContactLO`.obj().nullable().toJson(writer, customScalarAdapters, value.contactLO)
  }
}
