/*
 * Reads and writes a TextAttributesFragment.OnTourViewModuleTextTooltipAttribute as a flat JSON
 * object with tokenEndIndex, tokenStartIndex and tooltipText. It follows the same pattern as the
 * link attribute adapter and differs only in its string field. Both adapters are called by the
 * TextAttributesFragment adapter after it rewinds the reader.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TextAttributesFragmentImpl_ResponseAdapter_OnTourViewModuleTextTooltipAttribute : Adapter<TextAttributesFragment.OnTourViewModuleTextTooltipAttribute> {
  /**
   * The index order here matches the when branches below, and moving a name would send its value
   * to the wrong variable.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "tooltipText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextAttributesFragment.OnTourViewModuleTextTooltipAttribute {
    var tokenEndIndex: Int? = null
    var tokenStartIndex: Int? = null
    var tooltipText: String? = null

    // For example {"tooltipText":"x","tokenStartIndex":2,"tokenEndIndex":5} sets tooltipText on
    // branch 2, then the start on branch 1, then the end on branch 0, and the loop stops at the
    // end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)

        1 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)

        2 -> tooltipText = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // If any of the three fields is missing, the matching !! throws, so the tooltip variant cannot
    // be built from partial data.
    return TextAttributesFragment.OnTourViewModuleTextTooltipAttribute(
        tokenEndIndex = tokenEndIndex!!,
        tokenStartIndex = tokenStartIndex!!,
        tooltipText = tooltipText!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextAttributesFragment.OnTourViewModuleTextTooltipAttribute,
  ) {
    writer.name("tokenEndIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
    writer.name("tokenStartIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
    writer.name("tooltipText")
    StringAdapter.toJson(writer, customScalarAdapters, value.tooltipText)
  }
}
