/*
 * Converts HdpMarketValueFragment to and from JSON. fromJson reads its own __typename, then
 * rewinds the reader so the zestimate and comparable-homes adapters each parse the same object
 * again. toJson writes __typename, then lets both nested adapters add their fields to that one
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HdpMarketValueFragmentImpl_ResponseAdapter {
  // Named like the fragment it reads, so the fragment type itself is written out in full below.
  object HdpMarketValueFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment> {
    /**
     * Only __typename is read here, because every other field belongs to the nested fragments and
     * is left to their adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment {
      var __typename: String? = null
      // selectName gives the index of the matching entry in RESPONSE_NAMES, so 0 means __typename
      // and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object, because without it the nested adapter
      // would begin past the fields it needs.
      reader.rewind()
      val zestimateModuleFragment = ZestimateModuleFragmentImpl_ResponseAdapter.ZestimateModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val comparableHomesModuleFragment = ComparableHomesModuleFragmentImpl_ResponseAdapter.ComparableHomesModuleFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the response held no __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment(
        __typename = __typename!!,
        zestimateModuleFragment = zestimateModuleFragment,
        comparableHomesModuleFragment = comparableHomesModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment) {
      // This writes no beginObject or endObject, so the names go into an object the caller has
      // already opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZestimateModuleFragmentImpl_ResponseAdapter.ZestimateModuleFragment.toJson(writer, customScalarAdapters, value.zestimateModuleFragment)
      ComparableHomesModuleFragmentImpl_ResponseAdapter.ComparableHomesModuleFragment.toJson(writer, customScalarAdapters, value.comparableHomesModuleFragment)
    }
  }
}
