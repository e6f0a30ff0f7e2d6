/*
 * Converts between GraphQL JSON and MonthlyCostAmountsFragment in both directions. The outer
 * adapter handles the single monthly key and hands that nested object to the Monthly adapter,
 * which reads or writes the four nullable Double amounts. When reading, each value starts as a
 * null local, so any key missing from the JSON leaves its property null. When writing, every key
 * is emitted, with JSON null for null values. Nothing here calls rewind, so both levels use obj()
 * without buffering. The AffordabilityEstimate adapter calls this adapter on an object it has
 * rewound.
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
 * Reads and writes MonthlyCostAmountsFragment: `monthly { propertyTax homeownersInsurance hoaFees privateMortgageInterest }`.
 */
object MonthlyCostAmountsFragmentImpl_ResponseAdapter {
  object MonthlyCostAmountsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment> {
    /**
     * selectName's result is an index into this list, so the position of each name fixes the
     * branch number in the when below. Other keys in the object, such as __typename when the
     * object is shared with other fragments, match no branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("monthly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment {
      var monthly: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for monthly into a null property instead of calling the
          // Monthly adapter. If monthly appears twice, the last one read wins.
          0 -> monthly = Monthly.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment(
        monthly = monthly
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment) {
      // The key is written even when value.monthly is null, so the output holds an explicit JSON
      // null rather than dropping the key.
      writer.name("monthly")
      Monthly.obj().nullable().toJson(writer, customScalarAdapters, value.monthly)
    }
  }

  object Monthly : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly> {
    /**
     * Positions 0 to 3 match the when branches in fromJson. Reordering this list without changing
     * the branches would store amounts in the wrong properties.
     */
    private val RESPONSE_NAMES: List<String> = listOf("propertyTax", "homeownersInsurance", "hoaFees", "privateMortgageInterest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly {
      var propertyTax: Double? = null
      var homeownersInsurance: Double? = null
      var hoaFees: Double? = null
      var privateMortgageInterest: Double? = null
      // Example: {"propertyTax": 250.0, "hoaFees": null} gives Monthly(propertyTax = 250.0,
      // homeownersInsurance = null, hoaFees = null, privateMortgageInterest = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> propertyTax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> homeownersInsurance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> hoaFees = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> privateMortgageInterest = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly(
        propertyTax = propertyTax,
        homeownersInsurance = homeownersInsurance,
        hoaFees = hoaFees,
        privateMortgageInterest = privateMortgageInterest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MonthlyCostAmountsFragment.Monthly) {
      // Keys are written in RESPONSE_NAMES order, each followed by its value or null.
      writer.name("propertyTax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.propertyTax)
      writer.name("homeownersInsurance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.homeownersInsurance)
      writer.name("hoaFees")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hoaFees)
      writer.name("privateMortgageInterest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.privateMortgageInterest)
    }
  }

}
