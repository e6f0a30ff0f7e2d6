/*
 * Converts one JSON object into an HdpFinanceModulesPropertyFragment and back again. fromJson
 * reads __typename and rewinds. It lets the monthly cost calculator adapter parse the same object,
 * rewinds again, and lets the down payment assistance adapter do the same. toJson writes
 * __typename and then both nested fragments into the object that the caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object HdpFinanceModulesPropertyFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment> {
    /**
     * Index 0 of this list is the only case that fromJson handles by itself.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding before each nested adapter lets that adapter read the object from its first
      // field, whatever the previous read consumed.
      reader.rewind()
      val monthlyCostCalculatorFragment =
          MonthlyCostCalculatorFragmentImpl_ResponseAdapter.MonthlyCostCalculatorFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val downPaymentAssistanceFragment =
          DownPaymentAssistanceFragmentImpl_ResponseAdapter.DownPaymentAssistanceFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw NullPointerException. Both nested fragments are
      // kept exactly as their adapters returned them.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment(
        __typename = __typename!!,
        monthlyCostCalculatorFragment = monthlyCostCalculatorFragment,
        downPaymentAssistanceFragment = downPaymentAssistanceFragment
      )
    }

    /**
     * No object is opened or closed here, so the caller owns the surrounding braces and the nested
     * adapters add their fields inside them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MonthlyCostCalculatorFragmentImpl_ResponseAdapter.MonthlyCostCalculatorFragment.toJson(writer, customScalarAdapters, value.monthlyCostCalculatorFragment)
      DownPaymentAssistanceFragmentImpl_ResponseAdapter.DownPaymentAssistanceFragment.toJson(writer, customScalarAdapters, value.downPaymentAssistanceFragment)
    }
  }
}
