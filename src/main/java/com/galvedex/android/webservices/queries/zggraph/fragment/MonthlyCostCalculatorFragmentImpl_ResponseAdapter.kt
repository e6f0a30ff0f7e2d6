/*
 * Reads and writes MonthlyCostCalculatorFragment. Its JSON object carries its own keys plus the
 * keys of MonthlyCostCalculatorRatesFragment, and its affordabilityEstimate object carries the
 * keys of UsedInputFragment and MonthlyCostAmountsFragment as well as __typename. Each adapter
 * first picks out its own keys. It then rewinds the reader to the start of the same object and
 * passes it to each spread fragment's adapter, which picks out the keys it knows. This two-pass
 * reading needs a reader that can rewind, which is why affordabilityEstimate is read through
 * obj(true). Writing mirrors it: own keys first, then each fragment writes its keys into the same
 * JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter

/**
 * Reads and writes MonthlyCostCalculatorFragment: `__typename price ...MonthlyCostCalculatorRatesFragment affordabilityEstimate(params: { splitTreatment: $personalizedPaymentSplitTreatment }) { __typename ...UsedInputFragment ...MonthlyCostAmountsFragment }`.
 */
object MonthlyCostCalculatorFragmentImpl_ResponseAdapter {
  object MonthlyCostCalculatorFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment> {
    /**
     * Rates keys are not listed here. The rates fragment adapter reads them in the second pass
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "price", "affordabilityEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment {
      var __typename: String? = null
      var price: Double? = null
      var affordabilityEstimate: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the estimate object so AffordabilityEstimate.fromJson can rewind it
          // between its passes. A JSON null gives a null property.
          2 -> affordabilityEstimate = AffordabilityEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns to the first key of this object so the rates adapter sees every key again.
      // Without it, the reader would already be past the last key and the rates adapter would find
      // nothing. The reader passed to this method must therefore support rewind.
      reader.rewind()
      val monthlyCostCalculatorRatesFragment = MonthlyCostCalculatorRatesFragmentImpl_ResponseAdapter.MonthlyCostCalculatorRatesFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the key never appeared, so __typename is required while price and
      // affordabilityEstimate may be absent.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment(
        __typename = __typename!!,
        price = price,
        affordabilityEstimate = affordabilityEstimate,
        monthlyCostCalculatorRatesFragment = monthlyCostCalculatorRatesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("affordabilityEstimate")
      AffordabilityEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.affordabilityEstimate)
      // Writes mortgageZHLRates into this same object rather than under a key of its own, matching
      // the flat layout fromJson reads.
      MonthlyCostCalculatorRatesFragmentImpl_ResponseAdapter.MonthlyCostCalculatorRatesFragment.toJson(writer, customScalarAdapters, value.monthlyCostCalculatorRatesFragment)
    }
  }

  object AffordabilityEstimate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment adapter gets the reader set back to the start of the estimate object. The
      // second rewind is needed because the UsedInputFragment adapter leaves the reader at the end
      // of that object.
      reader.rewind()
      val usedInputFragment = UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val monthlyCostAmountsFragment = MonthlyCostAmountsFragmentImpl_ResponseAdapter.MonthlyCostAmountsFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, after both fragments have already been read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate(
        __typename = __typename!!,
        usedInputFragment = usedInputFragment,
        monthlyCostAmountsFragment = monthlyCostAmountsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostCalculatorFragment.AffordabilityEstimate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename with no key of their own, so the output stays one flat
      // estimate object.
      UsedInputFragmentImpl_ResponseAdapter.UsedInputFragment.toJson(writer, customScalarAdapters, value.usedInputFragment)
      MonthlyCostAmountsFragmentImpl_ResponseAdapter.MonthlyCostAmountsFragment.toJson(writer, customScalarAdapters, value.monthlyCostAmountsFragment)
    }
  }

}
