/*
 * Reads and writes HdpRefiModuleFragment with two adapters. The outer adapter handles
 * affordabilityEstimate and country. AffordabilityEstimate handles the nested object: it reads
 * that object's __typename, then rewinds and reads AffordabilityEstimateFragment from the same
 * fields. The outer adapter wraps AffordabilityEstimate in a buffered obj so that this rewind has
 * something to return to.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HdpRefiModuleFragmentImpl_ResponseAdapter {
  object HdpRefiModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment> {
    val RESPONSE_NAMES: List<String> = listOf("affordabilityEstimate", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment {
      var _affordabilityEstimate: com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate? = null
      var _country: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before reading it, which the rewind inside
          // AffordabilityEstimate.fromJson needs; nullable() maps a JSON null to a null
          // affordabilityEstimate.
          0 -> _affordabilityEstimate = AffordabilityEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are nullable, so an empty object gives
      // HdpRefiModuleFragment(affordabilityEstimate = null, country = null) rather than an error.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment(
        affordabilityEstimate = _affordabilityEstimate,
        country = _country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment,
    ) {
      writer.name("affordabilityEstimate")
      // Writing uses the same obj(true).nullable() chain as reading, so a null estimate is written
      // as JSON null and a present one as a full object.
      AffordabilityEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.affordabilityEstimate)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  object AffordabilityEstimate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the object's start lets AffordabilityEstimateFragment's adapter see every
      // field, not only the __typename that the loop above consumed.
      reader.rewind()
      val _affordabilityEstimateFragment = AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException if the object lacks __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate(
        __typename = ___typename!!,
        affordabilityEstimateFragment = _affordabilityEstimateFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no key of their
      // own.
      AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.toJson(writer, customScalarAdapters, value.affordabilityEstimateFragment)
    }
  }
}
