/*
 * Maps the dashboard header object to and from its model, reading only the text key and writing it
 * back under the same name.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

/**
 * The dashboard header as markdown text; the text field is required.
 */
object ZhlPreApprovalDashboardQuery_ResponseAdapter_HeaderMarkdown : Adapter<ZhlPreApprovalDashboardQuery.HeaderMarkdown> {
  private val RESPONSE_NAMES: List<String> = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.HeaderMarkdown {
    var text: String? = null
    // The loop ends once selectName gives an index outside the single-entry list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns a missing text key into a NullPointerException instead of producing a header
    // with no text.
    return ZhlPreApprovalDashboardQuery.HeaderMarkdown(
      text = text!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.HeaderMarkdown) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
