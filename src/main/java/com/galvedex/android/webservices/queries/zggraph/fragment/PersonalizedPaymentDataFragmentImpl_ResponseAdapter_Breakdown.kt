/*
 * Maps the Breakdown block, the monthly cost lines with a title and a tooltip, between JSON and
 * PersonalizedPaymentDataFragment.Breakdown. fromJson scans the keys of an already opened object
 * and sends the five monthly entries and the tooltip to nested adapters that each handle their own
 * braces. It reads title as a plain nullable string. toJson writes all seven keys back in list
 * order, including keys whose value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

 @androidx.compose.runtime.internal.StabilityInferred(parameters = 0) 
internal object PersonalizedPaymentDataFragmentImpl_ResponseAdapter_Breakdown : com.apollographql.apollo3.api.Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown> {
  /**
   * These seven names are matched by index in fromJson: "monthlyPI" at position 2 lands in branch
   * 2, for example. The list and the branch numbers must change together.
   */
  private val RESPONSE_NAMES = listOf("monthlyHOADues", "monthlyHomeInsurance", "monthlyPI",
      "monthlyPMI", "monthlyPropertyTaxes", "title", "tooltip")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown {
    // Nullable locals let any subset of the keys be present. Keys the server omits reach the
    // Breakdown constructor as null, and no error is raised.
    var monthlyHOADues: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOADues? = null
    var monthlyHomeInsurance: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHomeInsurance? = null
    var monthlyPI: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPI? = null
    var monthlyPMI: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPMI? = null
    var monthlyPropertyTaxes: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPropertyTaxes? = null
    var title: String? = null
    var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15? = null

    while(true) {
      // Keys outside this list are handled inside the reader, not by a branch here. Only the
      // indices 0..6 assign a field, and anything else ends the scan and returns.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> monthlyHOADues = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOADues`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> monthlyHomeInsurance = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHomeInsurance`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> monthlyPI = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPI`.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> monthlyPMI = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPMI`.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> monthlyPropertyTaxes = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPropertyTaxes`.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> title = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The tooltip goes through the Tooltip15 adapter, so its inner shape is decided there, not
        // in this file.
        6 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip15`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return PersonalizedPaymentDataFragment.Breakdown(
              monthlyHOADues = monthlyHOADues,
              monthlyHomeInsurance = monthlyHomeInsurance,
              monthlyPI = monthlyPI,
              monthlyPMI = monthlyPMI,
              monthlyPropertyTaxes = monthlyPropertyTaxes,
              title = title,
              tooltip = tooltip
          )
      }
    }
  }

  /**
   * Keys are written in list order even when the value is null, so a round trip through fromJson
   * and toJson yields all seven keys, with null for those that were missing.
   */
  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
      com.apollographql.apollo3.api.CustomScalarAdapters, `value`:
      com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown) {
    writer.name("monthlyHOADues")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOADues`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHOADues)
    writer.name("monthlyHomeInsurance")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHomeInsurance`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHomeInsurance)
    writer.name("monthlyPI")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPI`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPI)
    writer.name("monthlyPMI")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPMI`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPMI)
    writer.name("monthlyPropertyTaxes")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPropertyTaxes`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPropertyTaxes)
    writer.name("title")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tooltip")
    // The nullable() wrapper writes a null tooltip as JSON null. The obj() adapter is not called
    // in that case.
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip15`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
  }
}
