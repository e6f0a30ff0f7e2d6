/*
 * Converts the pre-approval navigation action between JSON and ZHLPreApprovalNavActionFragment. It
 * reads analyticsTag as a nullable string, sectionType through its enum adapter, and loanID as a
 * required string. Unlike the card adapters, it needs no rewind, because every field is read in
 * one pass. toJson writes the three keys in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalSectionType_ResponseAdapter

@StabilityInferred(parameters = 0)
public object ZHLPreApprovalNavActionFragmentImpl_ResponseAdapter_ZHLPreApprovalNavActionFragment :
    Adapter<ZHLPreApprovalNavActionFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "sectionType", "loanID")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZHLPreApprovalNavActionFragment {
    var analyticsTag: String? = null
    var sectionType: ZHLPreApprovalSectionType? = null
    var loanID: String? = null
    // Keys are matched by name, so any order in the input works. The loop exits at the first index
    // other than 0, 1 or 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sectionType =
            ZHLPreApprovalSectionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        2 -> loanID = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing sectionType or loanID throws NullPointerException here. A missing analyticsTag
    // stays null, so an object holding only sectionType and loanID still builds a valid fragment.
    return ZHLPreApprovalNavActionFragment(
      analyticsTag = analyticsTag,
      sectionType = sectionType!!,
      loanID = loanID!!
    )
  }

  /**
   * The caller must already have opened the enclosing object, since only names and values are
   * written here.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZHLPreApprovalNavActionFragment
  ) {
    writer.name("analyticsTag")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    writer.name("sectionType")
    ZHLPreApprovalSectionType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.sectionType)
    writer.name("loanID")
    StringAdapter.toJson(writer, customScalarAdapters, value.loanID)
  }
}
