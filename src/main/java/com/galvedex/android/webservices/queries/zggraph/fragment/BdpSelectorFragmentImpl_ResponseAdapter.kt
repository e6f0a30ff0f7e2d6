/*
 * Converts BdpSelectorFragment response data between JSON and Kotlin objects, with one stateless
 * Adapter object per nested type. Parsing descends from BdpSelectorFragment into Costs, then
 * BaseRent, then Amount, and separately into FeeOverrides, which hands most of its content to
 * AllFeesFragmentImpl_ResponseAdapter. Writing walks the same tree in the same key order. Each
 * fromJson gathers fields into local nullables in whatever order the JSON gives them, then builds
 * the object and throws if a required field never arrived.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object BdpSelectorFragmentImpl_ResponseAdapter {
  public object BdpSelectorFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment> {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches below must stay aligned; for example "costs" at position 1 goes to branch 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "displayName",
      "costs",
      "feeOverrides"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment {
      var displayName: String? = null
      var costs: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Costs? = null
      var feeOverrides: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.FeeOverrides? = null
      // Fields are taken in whatever order the JSON presents them; any result that matches no
      // branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> costs = Costs.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object in memory so FeeOverrides.fromJson can call
          // reader.rewind() and parse the same object twice.
          2 -> feeOverrides = FeeOverrides.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // costs and feeOverrides are required, so if either key was absent the !! throws
      // NullPointerException here, while a missing displayName simply stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment(
        displayName = displayName,
        costs = costs!!,
        feeOverrides = feeOverrides!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment
    ) {
      // Keys are written in a fixed order whatever order they were read in, and a null displayName
      // is written as JSON null rather than left out.
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("costs")
      Costs.obj().toJson(writer, customScalarAdapters, value.costs)
      writer.name("feeOverrides")
      FeeOverrides.obj(true).toJson(writer, customScalarAdapters, value.feeOverrides)
    }
  }

  public object Costs :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Costs> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "baseRent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Costs {
      var baseRent: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.BaseRent? = null
      while (true) {
        // Only index 0 exists, so every other result stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> baseRent = BaseRent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // baseRent is required; an object without it fails here with NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Costs(
        baseRent = baseRent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Costs
    ) {
      writer.name("baseRent")
      BaseRent.obj().toJson(writer, customScalarAdapters, value.baseRent)
    }
  }

  public object BaseRent :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.BaseRent> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "displayName",
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.BaseRent {
      var displayName: String? = null
      var amount: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is required and throws if absent, while displayName may be null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.BaseRent(
        displayName = displayName,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.BaseRent
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object Amount :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Amount> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "displayText",
      "min",
      "max"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Amount {
      var displayText: String? = null
      var min: Double? = null
      var max: Double? = null
      // All three fields are optional, so {"min": 1200.0} parses to displayText null, min 1200.0,
      // max null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Amount(
        displayText = displayText,
        min = min,
        max = max
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.Amount
    ) {
      // Every key is written, with null for absent values, so that example is written back as
      // {"displayText":null,"min":1200.0,"max":null}.
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  public object FeeOverrides :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.FeeOverrides> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.FeeOverrides {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so a JSON null for __typename fails while reading, and
          // a missing key fails at the !! below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields share the same JSON object, so read it again from the start
      reader.rewind()
      // The fragment adapter gets the reader back at the start of the feeOverrides object, so it
      // sees __typename as well as its own fields; this works only because the object was buffered
      // by FeeOverrides.obj(true).
      val allFeesFragment = AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.FeeOverrides(
        __typename = __typename!!,
        allFeesFragment = allFeesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BdpSelectorFragment.FeeOverrides
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this: the fragment adapter writes its fields into the same
      // JSON object right after __typename, giving one flat object that fromJson can read back.
      AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.toJson(writer, customScalarAdapters,
          value.allFeesFragment)
    }
  }
}
