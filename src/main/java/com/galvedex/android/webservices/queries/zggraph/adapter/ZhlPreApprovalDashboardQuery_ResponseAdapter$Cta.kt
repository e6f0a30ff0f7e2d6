/*
 * Reads and writes a Cta, whose JSON object holds __typename at the same level as the fields of
 * the standard button fragment. fromJson scans for __typename, rewinds the reader, and lets the
 * fragment adapter parse the whole object a second time. toJson writes __typename and then the
 * fragment's fields into the same object, with no nested name.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment

object `ZhlPreApprovalDashboardQuery_ResponseAdapter$Cta` : Adapter<ZhlPreApprovalDashboardQuery.Cta> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.Cta {
    var __typename: String? = null

    // The loop runs only while the next matched name is __typename, which is index 0. Any other
    // result ends the scan, and __typename stays null if it never appeared.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val zHLPreApprovalStandardButtonFragment =
        ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.fromJson(reader,
        customScalarAdapters)

    // __typename!! throws NullPointerException when the object had no __typename key.
    return ZhlPreApprovalDashboardQuery.Cta(
      __typename = __typename!!,
      zHLPreApprovalStandardButtonFragment = zHLPreApprovalStandardButtonFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZhlPreApprovalDashboardQuery.Cta,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name call comes before this, so the fragment's fields go straight into the Cta
    // object. This matches how fromJson reads them after the rewind.
    ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.toJson(writer,
        customScalarAdapters, value.zHLPreApprovalStandardButtonFragment)
  }
}
