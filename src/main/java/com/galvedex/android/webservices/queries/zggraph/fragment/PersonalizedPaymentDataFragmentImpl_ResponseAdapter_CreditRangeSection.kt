/*
 * Converts the CreditRangeSection block, a label, a set of range dropdown items and a tooltip,
 * between JSON and PersonalizedPaymentDataFragment.CreditRangeSection. fromJson reads labelCopy
 * itself and passes the two object-valued keys to nested adapters that each open and close their
 * own object. It returns once the reader offers no further listed key. toJson writes the three
 * keys in list order and relies on the caller for the enclosing braces.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

 @androidx.compose.runtime.internal.StabilityInferred(parameters = 0) 
internal object PersonalizedPaymentDataFragmentImpl_ResponseAdapter_CreditRangeSection : com.apollographql.apollo3.api.Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection> {
  /**
   * Index 0 is labelCopy, 1 is rangeDropdownItems and 2 is tooltip, the same numbers the when
   * branches use. Changing one side without the other swaps fields.
   */
  private val RESPONSE_NAMES = listOf("labelCopy", "rangeDropdownItems", "tooltip")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection {
    var labelCopy: String? = null
    // rangeDropdownItems holds a single RangeDropdownItems object, not a list: its adapter is
    // wrapped with obj(), not with a list adapter.
    var rangeDropdownItems: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.RangeDropdownItems? = null
    var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> labelCopy = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here becomes a null rangeDropdownItems through nullable(). The
        // RangeDropdownItems adapter only runs for a real object.
        1 -> rangeDropdownItems = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$RangeDropdownItems`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip3`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return PersonalizedPaymentDataFragment.CreditRangeSection(
              labelCopy = labelCopy,
              rangeDropdownItems = rangeDropdownItems,
              tooltip = tooltip
          )
      }
    }
  }

  /**
   * Keys are always written in the same order as RESPONSE_NAMES, and each value goes through the
   * same adapter chain fromJson used for that key.
   */
  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
      com.apollographql.apollo3.api.CustomScalarAdapters, `value`:
      com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection) {
    writer.name("labelCopy")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelCopy)
    writer.name("rangeDropdownItems")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$RangeDropdownItems`.obj().nullable().toJson(writer, customScalarAdapters, value.rangeDropdownItems)
    writer.name("tooltip")
    // The Tooltip3 adapter used here is a separate type from the Tooltip15 used by Breakdown, so
    // the two tooltips are read and written by different adapters.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip3`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
