/*
 * Reads and writes a Contact object. fromJson collects the cta list and the text from the keys in
 * whatever order they arrive, then requires both. toJson always writes cta before text. Each cta
 * entry is handed to the `ZhlPreApprovalDashboardQuery_ResponseAdapter$Ctum` adapter through
 * obj(), nullable() and list(), so single entries may be null but the array may not.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object `ZhlPreApprovalDashboardQuery_ResponseAdapter$Contact` : Adapter<ZhlPreApprovalDashboardQuery.Contact> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "cta",
    "text"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.Contact {
    var cta: List<ZhlPreApprovalDashboardQuery.ContactCta?>? = null
    var text: String? = null

    // The loop exits once selectName returns anything other than 0 or 1. A second "text" key
    // replaces the value read from the first.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cta =
            `ZhlPreApprovalDashboardQuery_ResponseAdapter$Ctum`.obj().nullable().list().fromJson(reader,
            customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing cta or text key leaves its local null, so the !! here throws NullPointerException.
    return ZhlPreApprovalDashboardQuery.Contact(
      cta = cta!!,
      text = text!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZhlPreApprovalDashboardQuery.Contact,
  ) {
    writer.name("cta")
    `ZhlPreApprovalDashboardQuery_ResponseAdapter$Ctum`.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.cta)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
