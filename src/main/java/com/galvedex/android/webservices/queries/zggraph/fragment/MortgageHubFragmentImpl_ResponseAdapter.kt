/*
 * Converts MortgageHubFragment to and from JSON. The outer adapter reads the single hubHero field.
 * HubHero then reads __typename, rewinds the buffered object, and parses it again with
 * MortgageHeroFragment's adapter. A hub's hubHero therefore carries the full hero data, including
 * its own CTA, line-item and tooltip wrappers.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgageHubFragmentImpl_ResponseAdapter {
  object MortgageHubFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("hubHero")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment {
      var _hubHero: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers hubHero so that HubHero.fromJson can rewind it. A JSON null or an
          // absent hubHero leaves hubHero null.
          0 -> _hubHero = HubHero.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment(
        hubHero = _hubHero
      )
    }

    /**
     * Always writes the hubHero name, using JSON null when the value is null. It relies on the
     * caller to have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment) {
      writer.name("hubHero")
      HubHero.obj(true).nullable().toJson(writer, customScalarAdapters, value.hubHero)
    }
  }

  object HubHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename pass ends at the object's close, so this returns to its start. The hero
      // adapter then reads all nine hero fields from the same object.
      reader.rewind()
      val _mortgageHeroFragment = MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero(
        __typename = ___typename!!,
        mortgageHeroFragment = _mortgageHeroFragment
      )
    }

    /**
     * Writes __typename, then the hero's nine fields, into the single object that the obj()
     * wrapper opened for hubHero.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHubFragment.HubHero) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageHeroFragmentImpl_ResponseAdapter.MortgageHeroFragment.toJson(writer, customScalarAdapters, value.mortgageHeroFragment)
    }
  }

}
