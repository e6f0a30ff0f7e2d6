/*
 * Converts the Checkbox selection of PropertyLeadSubmitFormFragment to and from JSON, choosing
 * inline fragments by __typename. fromJson reads __typename, then tests it against
 * FinancingCheckbox and TCPACheckbox in turn. Before each matching fragment adapter runs, the
 * reader is rewound so that adapter can re-read the whole object. toJson writes __typename
 * followed by whichever fragment values are non-null, all into the one object the caller has
 * opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object Checkbox : Adapter<PropertyLeadSubmitFormFragment.Checkbox> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyLeadSubmitFormFragment.Checkbox {
    var __typename: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename throws IllegalStateException, so the type checks below always have a
    // value to test.
    check(__typename != null) { "__typename was not found" }

    // Each check names one type, so with a single __typename at most one of the two fragments is
    // filled. For example, "TCPACheckbox" leaves onFinancingCheckbox null and sets onTCPACheckbox.
    val onFinancingCheckbox: PropertyLeadSubmitFormFragment.OnFinancingCheckbox?
    if (possibleTypes("FinancingCheckbox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The fragment adapter must start at the first field of the object, not after __typename
      // where the scan stopped.
      reader.rewind()
      onFinancingCheckbox = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnFinancingCheckbox.fromJson(reader, customScalarAdapters)
    } else {
      onFinancingCheckbox = null
    }

    val onTCPACheckbox: PropertyLeadSubmitFormFragment.OnTCPACheckbox?
    if (possibleTypes("TCPACheckbox").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // If the first check had matched, that adapter would have moved the reader, so rewinding
      // again keeps this path independent of it.
      reader.rewind()
      onTCPACheckbox = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnTCPACheckbox.fromJson(reader, customScalarAdapters)
    } else {
      onTCPACheckbox = null
    }

    return PropertyLeadSubmitFormFragment.Checkbox(
      __typename = __typename,
      onFinancingCheckbox = onFinancingCheckbox,
      onTCPACheckbox = onTCPACheckbox
    )
  }

  /**
   * Only names and values are written; opening and closing the surrounding object is left to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyLeadSubmitFormFragment.Checkbox) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onFinancingCheckbox != null) {
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnFinancingCheckbox.toJson(writer, customScalarAdapters, value.onFinancingCheckbox)
    }
    if (value.onTCPACheckbox != null) {
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnTCPACheckbox.toJson(writer, customScalarAdapters, value.onTCPACheckbox)
    }
  }
}
