/*
 * Maps a ContactLO object to and from JSON. fromJson stores each of five known keys in a local
 * variable as it meets them, then builds the model. Only assignedLOPage may be missing or null.
 * The nested assignedLOPage and genericLOPage objects are parsed and written by their own
 * adapters. toJson writes the five keys in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object `ZhlPreApprovalDashboardQuery_ResponseAdapter$ContactLO` : Adapter<ZhlPreApprovalDashboardQuery.ContactLO> {
  /**
   * The position of each name here picks the when branch below. For example, "assignedLOPage" maps
   * to 3 and "genericLOPage" maps to 4.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "descriptionHtml",
    "pageTitle",
    "headerText",
    "assignedLOPage",
    "genericLOPage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.ContactLO {
    var descriptionHtml: String? = null
    var pageTitle: String? = null
    var headerText: String? = null
    var assignedLOPage: ZhlPreApprovalDashboardQuery.AssignedLOPage? = null
    var genericLOPage: ZhlPreApprovalDashboardQuery.GenericLOPage? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> descriptionHtml = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> headerText = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null here into a null field, so the null never reaches the
        // AssignedLOPage adapter.
        3 -> assignedLOPage = `ZhlPreApprovalDashboardQuery_ResponseAdapter$AssignedLOPage`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // This value has no nullable() wrapper, so the genericLOPage object must be present in the
        // JSON and must not be null.
        4 -> genericLOPage = `ZhlPreApprovalDashboardQuery_ResponseAdapter$GenericLOPage`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException if any of descriptionHtml, pageTitle, headerText or
    // genericLOPage never appeared in the object.
    return ZhlPreApprovalDashboardQuery.ContactLO(
      descriptionHtml = descriptionHtml!!,
      pageTitle = pageTitle!!,
      headerText = headerText!!,
      assignedLOPage = assignedLOPage,
      genericLOPage = genericLOPage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZhlPreApprovalDashboardQuery.ContactLO,
  ) {
    writer.name("descriptionHtml")
    StringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)
    writer.name("pageTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
    writer.name("headerText")
    StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
    writer.name("assignedLOPage")
    // Through the nullable() wrapper, a null assignedLOPage is written as JSON null instead of
    // being left out.
    `ZhlPreApprovalDashboardQuery_ResponseAdapter$AssignedLOPage`.obj().nullable().toJson(writer, customScalarAdapters,
        value.assignedLOPage)
    writer.name("genericLOPage")
    `ZhlPreApprovalDashboardQuery_ResponseAdapter$GenericLOPage`.obj().toJson(writer, customScalarAdapters,
        value.genericLOPage)
  }
}
