/*
 * Converts a cost between JSON and its model. CostFragment reads displayName and then defers to
 * the Amount adapter, wrapped with obj(), for the nested amount object. Neither adapter opens its
 * own object: the caller opens CostFragment's object, and obj() opens and closes Amount's.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CostFragmentImpl_ResponseAdapter {
  object CostFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "displayName",
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment {
      var displayName: String? = null
      var amount: com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() brackets Amount's reads with the nested object's begin and end, so Amount only
          // sees its own three fields.
          1 -> amount = Amount.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // displayName may stay null if it is absent, but a missing amount makes !! throw
      // NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment(
        displayName = displayName,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("amount")
      // This mirrors the read side: obj() writes the braces around Amount's fields.
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Amount :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment.Amount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "displayText",
      "min",
      "max"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment.Amount {
      var displayText: String? = null
      var min: Double? = null
      var max: Double? = null
      // Any listed field that is absent stays null. For example, {"min":500.0} gives displayText
      // null, min 500.0 and max null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment.Amount(
        displayText = displayText,
        min = min,
        max = max
      )
    }

    /**
     * All three names are always written, so a null min or max appears as an explicit JSON null
     * rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.CostFragment.Amount
    ) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)

      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
}
