/*
 * Reads and writes BuyingPowerInputCollectionViewFragment, which carries nothing but __typename.
 * fromJson loops over the current object's fields and stores __typename whenever selectName
 * reports index 0. toJson emits the one name and value without opening an object of its own.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment]: `__typename`.
 */
object BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter {
  object BuyingPowerInputCollectionViewFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment {
      var __typename: String? = null
      // The loop stops at the first selectName result that is not 0; if __typename occurs twice,
      // the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes !! throw a NullPointerException, so an object without it can't
      // produce this fragment. For example, {"__typename":"V"} yields __typename V.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
