/*
 * Reads and writes a PersonalInfoCta, which holds __typename and the standard button fragment's
 * fields side by side in one JSON object. fromJson reads __typename in a first pass, then rewinds
 * the reader and hands the whole object to the fragment adapter for a second pass. toJson mirrors
 * this: it writes __typename, then the fragment adapter appends its own fields to the same object.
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

object `ZhlPreApprovalDashboardQuery_ResponseAdapter$Cta2` : Adapter<ZhlPreApprovalDashboardQuery.PersonalInfoCta> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZhlPreApprovalDashboardQuery.PersonalInfoCta {
    var __typename: String? = null

    // The loop keeps going only while selectName returns 0, which is __typename. Any other value
    // ends the first pass.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val zHLPreApprovalStandardButtonFragment =
        ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.fromJson(reader,
        customScalarAdapters)

    // The !! throws NullPointerException if __typename was never found. The fragment value is
    // built from the rewound reader, not from this first pass.
    return ZhlPreApprovalDashboardQuery.PersonalInfoCta(
      __typename = __typename!!,
      zHLPreApprovalStandardButtonFragment = zHLPreApprovalStandardButtonFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZhlPreApprovalDashboardQuery.PersonalInfoCta,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written before the fragment, so its keys sit directly in the
    // PersonalInfoCta object. This keeps the output readable by fromJson's rewind-based parsing.
    ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.toJson(writer,
        customScalarAdapters, value.zHLPreApprovalStandardButtonFragment)
  }
}
