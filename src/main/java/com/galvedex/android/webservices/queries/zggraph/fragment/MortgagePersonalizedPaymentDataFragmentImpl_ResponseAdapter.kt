/*
 * Converts MortgagePersonalizedPaymentDataFragment to and from JSON, and it sits at the top of the
 * chain in these files. hub leads through MortgageHubFragment to the hero data, and spoke leads to
 * MortgageSpokeFragment. The outer adapter reads the two optional fields by index. Hub and Spoke
 * each read __typename, rewind the buffered object, and parse it again with their fragment
 * adapter. Writing puts __typename and the fragment's fields into one object, matching what
 * reading expects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgagePersonalizedPaymentDataFragmentImpl_ResponseAdapter {
  object MortgagePersonalizedPaymentDataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment> {
    /**
     * Index 0 is hub and index 1 is spoke in the when branches of fromJson, so this list and those
     * branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hub", "spoke")

    /**
     * Either part may be absent or null. For example, {"hub":null} gives both hub and spoke null,
     * and a response with only spoke gives hub null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment {
      var _hub: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub? = null
      var _spoke: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the hub object before Hub.fromJson runs, and Hub needs that buffer
          // in order to rewind.
          0 -> _hub = Hub.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _spoke = Spoke.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment(
        hub = _hub,
        spoke = _spoke
      )
    }

    /**
     * Writes both names into the object the caller opened, writing null as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment) {
      writer.name("hub")
      Hub.obj(true).nullable().toJson(writer, customScalarAdapters, value.hub)
      writer.name("spoke")
      Spoke.obj(true).nullable().toJson(writer, customScalarAdapters, value.spoke)
    }
  }

  /**
   * Makes two passes over the hub object: first for __typename, then over the whole object as
   * MortgageHubFragment.
   */
  object Hub : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass ended at the object's close. Rewinding lets the hub adapter find hubHero
      // wherever it sits relative to __typename.
      reader.rewind()
      val _mortgageHubFragment = MortgageHubFragmentImpl_ResponseAdapter.MortgageHubFragment.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException if the hub object had no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub(
        __typename = ___typename!!,
        mortgageHubFragment = _mortgageHubFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Hub) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageHubFragmentImpl_ResponseAdapter.MortgageHubFragment.toJson(writer, customScalarAdapters, value.mortgageHubFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as Hub, handing the rewound spoke object to
   * MortgageSpokeFragment's adapter.
   */
  object Spoke : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the spoke adapter would start at the end of the object that the
      // __typename pass reached, and it would read nothing.
      reader.rewind()
      val _mortgageSpokeFragment = MortgageSpokeFragmentImpl_ResponseAdapter.MortgageSpokeFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke(
        __typename = ___typename!!,
        mortgageSpokeFragment = _mortgageSpokeFragment
      )
    }

    /**
     * Writes __typename before the spoke fragment's fields, all in the one object that obj() opens
     * for spoke.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentDataFragment.Spoke) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageSpokeFragmentImpl_ResponseAdapter.MortgageSpokeFragment.toJson(writer, customScalarAdapters, value.mortgageSpokeFragment)
    }
  }

}
