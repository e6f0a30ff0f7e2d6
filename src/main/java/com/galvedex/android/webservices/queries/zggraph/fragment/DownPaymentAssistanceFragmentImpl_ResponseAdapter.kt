/*
 * Converts DownPaymentAssistanceFragment to and from JSON in two layers. The outer adapter reads
 * the single downPaymentAssistance key and hands its value to the inner DownPaymentAssistance
 * adapter, which reads resultCount and maxAssistance. Neither fromJson opens or closes an object
 * itself; the nested one gets that from obj(). Every field is nullable, so missing keys or JSON
 * nulls give null fields instead of failing.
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
import com.apollographql.apollo3.api.NullableIntAdapter

/**
 * Reads and writes DownPaymentAssistanceFragment: `downPaymentAssistance { resultCount maxAssistance }`.
 */
object DownPaymentAssistanceFragmentImpl_ResponseAdapter {
  object DownPaymentAssistanceFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("downPaymentAssistance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment {
      var downPaymentAssistance: com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance? = null
      // Reads until selectName returns an index outside RESPONSE_NAMES; a missing
      // downPaymentAssistance key leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around the inner adapter, and nullable()
          // turns a JSON null into a null field, as in {"downPaymentAssistance": null}.
          0 -> downPaymentAssistance = DownPaymentAssistance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment(
        downPaymentAssistance = downPaymentAssistance
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment) {
      writer.name("downPaymentAssistance")
      // The key is written even when the value is null, producing a JSON null that fromJson reads
      // back as null.
      DownPaymentAssistance.obj().nullable().toJson(writer, customScalarAdapters, value.downPaymentAssistance)
    }
  }

  object DownPaymentAssistance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance> {
    private val RESPONSE_NAMES: List<String> = listOf("resultCount", "maxAssistance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance {
      var resultCount: Int? = null
      var maxAssistance: Double? = null
      // For example {"resultCount": 3, "maxAssistance": 2500.5} gives resultCount = 3 and
      // maxAssistance = 2500.5; an absent key leaves that field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resultCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxAssistance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance(
        resultCount = resultCount,
        maxAssistance = maxAssistance
      )
    }

    /**
     * Both keys are always written, null values as JSON null, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.DownPaymentAssistanceFragment.DownPaymentAssistance) {
      writer.name("resultCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
      writer.name("maxAssistance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxAssistance)
    }
  }

}
