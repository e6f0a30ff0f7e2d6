/*
 * Decodes a tooltip object in two stages. ZHLTooltipFragment reads only __typename. Then, for each
 * type condition that __typename satisfies, it rewinds the reader and passes the same object to a
 * branch adapter. That branch adapter reads __typename again, rewinds once more and hands the
 * object to the spread fragment's adapter. Encoding follows the same path, writing everything into
 * one object the caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads and writes ZHLTooltipFragment: `__typename ... on BuyingPowerBreakdownTooltip { __typename
 * ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename
 * ...ZHLStandardTooltipFragment }`. The reader must be buffered: each matching branch rewinds it.
 */
object ZHLTooltipFragmentImpl_ResponseAdapter {
  /**
   * The result always carries __typename, and each branch is non-null only where its type
   * condition held.
   */
  object ZHLTooltipFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment {
      var __typename: String? = null
      // Only __typename is decoded in this pass; the branch adapters read the remaining fields
      // after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object has no __typename, and
      // smart-casts the local to non-null for the type checks below.
      check(__typename != null) { "__typename was not found" }
      var onBuyingPowerBreakdownTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip? = null
      // evaluate is true when __typename is in the possible-types set. For example,
      // "BuyingPowerBreakdownTooltip" passes here and fails the next check, which leaves
      // onZHLStandardTooltip null.
      if (possibleTypes("BuyingPowerBreakdownTooltip").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has moved past __typename, so rewind returns to the object's first field
        // before the branch adapter reads it.
        reader.rewind()
        onBuyingPowerBreakdownTooltip = OnBuyingPowerBreakdownTooltip.fromJson(reader, customScalarAdapters)
      }
      var onZHLStandardTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip? = null
      // This is checked on its own, not as an else. A __typename that matches neither condition
      // leaves both branches null, and the result holds only __typename.
      if (possibleTypes("ZHLStandardTooltip").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onZHLStandardTooltip = OnZHLStandardTooltip.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment(
        __typename = __typename,
        onBuyingPowerBreakdownTooltip = onBuyingPowerBreakdownTooltip,
        onZHLStandardTooltip = onZHLStandardTooltip
      )
    }

    /**
     * Writes __typename, then lets each non-null branch append its own fields to the same object;
     * a null branch writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val breakdown = value.onBuyingPowerBreakdownTooltip
      if (breakdown != null) {
        OnBuyingPowerBreakdownTooltip.toJson(writer, customScalarAdapters, breakdown)
      }
      val standard = value.onZHLStandardTooltip
      if (standard != null) {
        OnZHLStandardTooltip.toJson(writer, customScalarAdapters, standard)
      }
    }
  }

  /**
   * Reads the BuyingPowerBreakdownTooltip case: the concrete __typename plus a
   * BuyingPowerBreakdownTooltipFragment built from the same object.
   */
  object OnBuyingPowerBreakdownTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first field so the fragment's adapter sees every field, not only
      // those after __typename.
      reader.rewind()
      val buyingPowerBreakdownTooltipFragment =
          BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BuyingPowerBreakdownTooltipFragment.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException if __typename was absent. When this is reached through
      // ZHLTooltipFragment, the outer check has already found __typename in this object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip(
        __typename = __typename!!,
        buyingPowerBreakdownTooltipFragment = buyingPowerBreakdownTooltipFragment
      )
    }

    /**
     * Writes __typename and then the fragment's own fields, without opening an object of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnBuyingPowerBreakdownTooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerBreakdownTooltipFragmentImpl_ResponseAdapter.BuyingPowerBreakdownTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerBreakdownTooltipFragment)
    }
  }

  /**
   * Uses the same read and write path as OnBuyingPowerBreakdownTooltip, but delegates to
   * ZHLStandardTooltipFragment's adapter instead.
   */
  object OnZHLStandardTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val zHLStandardTooltipFragment =
          ZHLStandardTooltipFragmentImpl_ResponseAdapter.ZHLStandardTooltipFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip(
        __typename = __typename!!,
        zHLStandardTooltipFragment = zHLStandardTooltipFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment.OnZHLStandardTooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZHLStandardTooltipFragmentImpl_ResponseAdapter.ZHLStandardTooltipFragment.toJson(writer, customScalarAdapters, value.zHLStandardTooltipFragment)
    }
  }
}
