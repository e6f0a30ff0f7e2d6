/*
 * Converts an AssignedLOPage between JSON and the query's model object in both directions.
 * fromJson fills one local variable per key, in whatever order the keys arrive, and then builds
 * the object. Every field except profilePictureURL is required. toJson writes the same five keys
 * in a fixed order. Contact entries and the tag are handed to the Contact and Tag adapters, and
 * each is wrapped with obj() so that adapter reads or writes the fields inside the nested object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery

object `ZhlPreApprovalDashboardQuery_ResponseAdapter$AssignedLOPage` : Adapter<ZhlPreApprovalDashboardQuery.AssignedLOPage> {
  /**
   * The order of this list matters: selectName returns an index into it, and the when branches in
   * fromJson are keyed on that index, so a "tag" key yields 4 and a "contact" key yields 0.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "contact",
    "nmlsCompany",
    "nmlsLO",
    "profilePictureURL",
    "tag"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.AssignedLOPage {
    // Each local starts as null, so a key missing from the JSON leaves its field null until the
    // object is built below.
    var contact: List<ZhlPreApprovalDashboardQuery.Contact?>? = null
    var nmlsCompany: String? = null
    var nmlsLO: String? = null
    var profilePictureURL: String? = null
    var tag: ZhlPreApprovalDashboardQuery.Tag? = null

    while (true) {
      // The branches can run in any order, and a repeated key overwrites the earlier value. Any
      // result outside 0..4 ends the loop, and with it the reading of this object.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Entries in the list may be JSON null because of nullable(), but the list itself is not
        // wrapped, so the array must be present.
        0 -> contact =
            `ZhlPreApprovalDashboardQuery_ResponseAdapter$Contact`.obj().nullable().list().fromJson(reader,
            customScalarAdapters)
        1 -> nmlsCompany = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> nmlsLO = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> profilePictureURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> tag = ZhlPreApprovalDashboardQuery_ResponseAdapter_Tag.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException if that key never appeared. profilePictureURL is the
    // only field allowed to stay null.
    return ZhlPreApprovalDashboardQuery.AssignedLOPage(
      contact = contact!!,
      nmlsCompany = nmlsCompany!!,
      nmlsLO = nmlsLO!!,
      profilePictureURL = profilePictureURL,
      tag = tag!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZhlPreApprovalDashboardQuery.AssignedLOPage,
  ) {
    writer.name("contact")
    `ZhlPreApprovalDashboardQuery_ResponseAdapter$Contact`.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.contact)
    writer.name("nmlsCompany")
    StringAdapter.toJson(writer, customScalarAdapters, value.nmlsCompany)
    writer.name("nmlsLO")
    StringAdapter.toJson(writer, customScalarAdapters, value.nmlsLO)
    writer.name("profilePictureURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureURL)
    writer.name("tag")
    ZhlPreApprovalDashboardQuery_ResponseAdapter_Tag.obj().toJson(writer, customScalarAdapters, value.tag)
  }
}
