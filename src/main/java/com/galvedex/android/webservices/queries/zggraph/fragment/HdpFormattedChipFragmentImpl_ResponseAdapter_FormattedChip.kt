/*
 * Converts the HdpFormattedChipFragment tree to and from JSON with Apollo's streaming JsonReader
 * and JsonWriter. The HdpFormattedChipFragment adapter reads "formattedChip" through
 * FormattedChip, which reads "priceChange" through PriceChange, which hands its object fields to
 * PrefixLabel and Value and its string fields to NullableStringAdapter. Each nested object adapter
 * is wrapped with obj() to open and close the JSON object and with nullable() to allow JSON null.
 * Each fromJson fills locals until selectName reports no further match, so a key that never
 * matches leaves its field null. Each toJson writes every field in RESPONSE_NAMES order, nulls
 * included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless singleton adapter per generated type, and the adapters refer to each other
 * by these object names.
 */
object HdpFormattedChipFragmentImpl_ResponseAdapter {
  object FormattedChip :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.FormattedChip> {
    /**
     * A name's position in this list is the index selectName returns, and that index picks the
     * when branch below, so the list order and the branch numbers must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("priceChange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.FormattedChip {
      var _priceChange: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PriceChange? = null
      // Fields may arrive in any order; a key that appears twice is assigned twice, so the last
      // value wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object and nullable() turns a JSON null into a
          // Kotlin null before PriceChange.fromJson would see it.
          0 -> _priceChange =
              HdpFormattedChipFragmentImpl_ResponseAdapter.PriceChange.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "priceChange" never matched, the result still builds, with priceChange null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.FormattedChip(
        priceChange = _priceChange
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.FormattedChip
    ) {
      // Writes only the name and value pair, not the enclosing braces, so the writer must already
      // be inside an object, as the obj() wrapping used by callers arranges.
      writer.name("priceChange")
      HdpFormattedChipFragmentImpl_ResponseAdapter.PriceChange.obj().nullable().toJson(writer, customScalarAdapters, value.priceChange)
    }
  }

  /**
   * Adapter for the fragment's root, and the entry point into the chain of nested adapters.
   */
  object HdpFormattedChipFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("formattedChip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment {
      var _formattedChip: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.FormattedChip? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _formattedChip =
              HdpFormattedChipFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment(
        formattedChip = _formattedChip
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment
    ) {
      writer.name("formattedChip")
      HdpFormattedChipFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
    }
  }

  object PrefixLabel :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PrefixLabel> {
    /**
     * Same field names and flow as Value, but it produces a separate PrefixLabel type, so the two
     * adapters cannot be swapped.
     */
    private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue", "fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PrefixLabel {
      var _abbreviatedValue: String? = null
      var _fullValue: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _abbreviatedValue = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // A JSON null here stays null rather than becoming an empty string.
          1 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PrefixLabel(
        abbreviatedValue = _abbreviatedValue,
        fullValue = _fullValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PrefixLabel
    ) {
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }

  object PriceChange :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PriceChange> {
    /**
     * Indices run 0 to 3, for example "prefixLabel" gives 2 and "value" gives 3, matching the
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contentDescription", "elementType",
        "prefixLabel", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PriceChange {
      var _contentDescription: String? = null
      var _elementType: String? = null
      var _prefixLabel: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PrefixLabel? = null
      var _value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.Value? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _contentDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _elementType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For example, {"prefixLabel": {"fullValue": "Was"}} yields a PrefixLabel with fullValue
          // "Was" and abbreviatedValue null.
          2 -> _prefixLabel =
              HdpFormattedChipFragmentImpl_ResponseAdapter.PrefixLabel.obj().nullable().fromJson(reader, customScalarAdapters)
          3 ->
              _value = HdpFormattedChipFragmentImpl_ResponseAdapter.Value.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PriceChange(
        contentDescription = _contentDescription,
        elementType = _elementType,
        prefixLabel = _prefixLabel,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.PriceChange
    ) {
      // Field order matches RESPONSE_NAMES, so reading this output back hits the branches in order
      // 0, 1, 2, 3.
      writer.name("contentDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentDescription)
      writer.name("elementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elementType)
      writer.name("prefixLabel")
      HdpFormattedChipFragmentImpl_ResponseAdapter.PrefixLabel.obj().nullable().toJson(writer, customScalarAdapters, value.prefixLabel)
      writer.name("value")
      // A null value is written as JSON null, not omitted, so the "value" key is always present in
      // the output.
      HdpFormattedChipFragmentImpl_ResponseAdapter.Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for the main value of PriceChange, read and written like PrefixLabel.
   */
  object Value :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.Value> {
    private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue", "fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.Value {
      var _abbreviatedValue: String? = null
      var _fullValue: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _abbreviatedValue = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.Value(
        abbreviatedValue = _abbreviatedValue,
        fullValue = _fullValue
      )
    }

    /**
     * Both keys are always written, and null strings are emitted as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpFormattedChipFragment.Value
    ) {
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }
}
