/*
 * Converts ChipElementFragment and its three label objects to and from JSON. The outer adapter
 * reads two plain strings and hands prefixLabel, value and suffixLabel to the PrefixLabel, Value
 * and SuffixLabel adapters. Each of those is wrapped in obj() and nullable(), so the nested JSON
 * object is opened and closed around its read and a JSON null yields null. The three label
 * adapters share one shape, a full and an abbreviated string, and differ only in the type they
 * build. No field uses !!, so a missing or null field is left null rather than failing the read.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ChipElementFragmentImpl_ResponseAdapter {
  object ChipElementFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment> {
    /**
     * The indices matched in fromJson are 0 elementType, 1 prefixLabel, 2 value, 3
     * contentDescription and 4 suffixLabel; the list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("elementType", "prefixLabel", "value", "contentDescription", "suffixLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment {
      var _elementType: String? = null
      var _prefixLabel: ChipElementFragment.PrefixLabel? = null
      var _value: ChipElementFragment.Value? = null
      var _contentDescription: String? = null
      var _suffixLabel: ChipElementFragment.SuffixLabel? = null

      // Each pass stores one known field and then asks for the next. Any result outside 0 to 4
      // ends the loop, and a field given twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _elementType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling PrefixLabel. Otherwise obj()
          // begins the nested object, PrefixLabel reads it, and obj() ends it.
          1 -> _prefixLabel = PrefixLabel.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _contentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _suffixLabel = SuffixLabel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"value":{"fullValue":"3"},"contentDescription":"3 beds"} gives a value with
      // fullValue "3" and abbreviatedValue null, contentDescription "3 beds", and elementType,
      // prefixLabel and suffixLabel all null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment(
        elementType = _elementType,
        prefixLabel = _prefixLabel,
        value = _value,
        contentDescription = _contentDescription,
        suffixLabel = _suffixLabel
      )
    }

    /**
     * Writes all five names in RESPONSE_NAMES order, each followed by its value or a JSON null.
     * The caller begins and ends the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment,
    ) {
      writer.name("elementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elementType)
      writer.name("prefixLabel")
      PrefixLabel.obj().nullable().toJson(writer, customScalarAdapters, value.prefixLabel)
      writer.name("value")
      // value.value is the fragment's own Value field; the outer value is the fragment being
      // written.
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("contentDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentDescription)
      writer.name("suffixLabel")
      SuffixLabel.obj().nullable().toJson(writer, customScalarAdapters, value.suffixLabel)
    }
  }

  /**
   * Builds a SuffixLabel from fullValue and abbreviatedValue. An empty object {} gives a
   * SuffixLabel with both fields null, not a null SuffixLabel; only a JSON null in the parent
   * yields null.
   */
  object SuffixLabel : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel> {
    val RESPONSE_NAMES: List<String> = listOf("fullValue", "abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel {
      var _fullValue: String? = null
      var _abbreviatedValue: String? = null

      // Index 0 is fullValue and index 1 is abbreviatedValue; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel(
        fullValue = _fullValue,
        abbreviatedValue = _abbreviatedValue
      )
    }

    /**
     * Writes both keys even when their values are null, so the written object always has the same
     * two keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.SuffixLabel,
    ) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }

  /**
   * Follows the same reading and writing rules as SuffixLabel but builds the fragment's Value, so
   * an empty object still yields a Value whose fields are both null.
   */
  object Value : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value> {
    val RESPONSE_NAMES: List<String> = listOf("fullValue", "abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value {
      var _fullValue: String? = null
      var _abbreviatedValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value(
        fullValue = _fullValue,
        abbreviatedValue = _abbreviatedValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.Value,
    ) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }

  /**
   * Follows the same reading and writing rules again, this time for prefixLabel; a change to one
   * of the three label adapters usually belongs in the other two as well.
   */
  object PrefixLabel : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel> {
    val RESPONSE_NAMES: List<String> = listOf("fullValue", "abbreviatedValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel {
      var _fullValue: String? = null
      var _abbreviatedValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel(
        fullValue = _fullValue,
        abbreviatedValue = _abbreviatedValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment.PrefixLabel,
    ) {
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
    }
  }
}
