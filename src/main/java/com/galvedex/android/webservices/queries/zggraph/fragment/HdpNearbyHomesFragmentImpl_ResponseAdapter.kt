/*
 * Converts the JSON for a nearby-homes fragment to and from Kotlin objects. The outer adapter
 * handles the object holding "nearbyHomes" and hands each list element to the NearbyHome adapter.
 * That adapter reads "__typename", then rewinds and reads the same element a second time as a mini
 * card fragment. On writing, both parts go into one JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HdpNearbyHomesFragmentImpl_ResponseAdapter {
  object HdpNearbyHomesFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "nearbyHomes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment {
      var _nearbyHomes:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome>? =
          null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES; any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that NearbyHome can rewind over it, and nullable
          // lets a JSON null stand for the whole list.
          0 -> _nearbyHomes =
              NearbyHome.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "nearbyHomes" never appears, the fragment is built with a null list.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment(
        nearbyHomes = _nearbyHomes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment
    ) {
      writer.name("nearbyHomes")
      NearbyHome.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.nearbyHomes)
    }
  }

  /**
   * Inline fragment: HdpMiniCardFragment
   */
  object NearbyHome :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome {
      var __typename: String? = null
      // Only "__typename" is matched here; the other fields of the element are read in the second
      // pass below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again as the mini card fragment
      reader.rewind()
      // Rewinding only works because the element was buffered by obj(true) in the outer adapter.
      val hdpMiniCardFragment = HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome(
        __typename = __typename!!,
        hdpMiniCardFragment = hdpMiniCardFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment.NearbyHome
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Mini card fields are written straight into the same JSON object after "__typename", with
      // no key of their own, which matches the rewind-based read.
      HdpMiniCardFragmentImpl_ResponseAdapter.HdpMiniCardFragment.toJson(writer, customScalarAdapters, value.hdpMiniCardFragment)
    }
  }
}
