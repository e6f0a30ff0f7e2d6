/*
 * Converts the dashboard page header between JSON and ZhlPreApprovalDashboardQuery.Ui. pageTitle,
 * headerHtml and headerMarkdown are required, while headerActionModal and headerSubtext may be
 * null or absent. Nested objects go through obj(), which opens and closes the nested JSON object
 * around the wrapped adapter, and nullable() additionally accepts JSON null. toJson always writes
 * all five names, emitting null for the optional ones when they hold no value.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object ZhlPreApprovalDashboardQuery_ResponseAdapter_Ui :
    com.apollographql.apollo3.api.Adapter<ZhlPreApprovalDashboardQuery.Ui> {
  /**
   * Each name's index in this list is its branch number in fromJson's when, so reordering the list
   * requires renumbering those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("pageTitle", "headerHtml", "headerMarkdown",
      "headerActionModal", "headerSubtext")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.Ui {
    var pageTitle: String? = null
    var headerHtml: String? = null
    var headerMarkdown: ZhlPreApprovalDashboardQuery.HeaderMarkdown? = null
    var headerActionModal: ZhlPreApprovalDashboardQuery.HeaderActionModal? = null
    var headerSubtext: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageTitle = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> headerHtml = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
            customScalarAdapters)
        // Unlike headerActionModal, this adapter has no nullable() wrapper, which matches the
        // required use of headerMarkdown in the constructor below.
        2 -> headerMarkdown =
            ZhlPreApprovalDashboardQuery_ResponseAdapter_HeaderMarkdown.obj().fromJson(reader,
            customScalarAdapters)
        3 -> headerActionModal =
            `ZhlPreApprovalDashboardQuery_ResponseAdapter$HeaderActionModal`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> headerSubtext =
            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A missing required field makes !! throw NullPointerException. For example, a response with
    // pageTitle and headerHtml but no headerMarkdown fails here, whereas omitting headerSubtext
    // simply leaves it null.
    return ZhlPreApprovalDashboardQuery.Ui(
      pageTitle = pageTitle!!,
      headerHtml = headerHtml!!,
      headerMarkdown = headerMarkdown!!,
      headerActionModal = headerActionModal,
      headerSubtext = headerSubtext
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Ui) {
    writer.name("pageTitle")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.pageTitle)

    writer.name("headerHtml")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.headerHtml)

    writer.name("headerMarkdown")
    ZhlPreApprovalDashboardQuery_ResponseAdapter_HeaderMarkdown.obj().toJson(writer,
        customScalarAdapters, value.headerMarkdown)

    writer.name("headerActionModal")
    `ZhlPreApprovalDashboardQuery_ResponseAdapter$HeaderActionModal`.obj().nullable().toJson(writer,
        customScalarAdapters, value.headerActionModal)

    writer.name("headerSubtext")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.headerSubtext)
  }
}
