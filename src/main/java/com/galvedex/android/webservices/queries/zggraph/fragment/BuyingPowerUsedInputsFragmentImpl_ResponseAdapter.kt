/*
 * Serialises BuyingPowerUsedInputsFragment from and to JSON by __typename only. fromJson iterates
 * over the current object's fields, saving __typename at index 0. toJson writes that pair alone,
 * inside an object the caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment]: `__typename`.
 */
object BuyingPowerUsedInputsFragmentImpl_ResponseAdapter {
  object BuyingPowerUsedInputsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment {
      var __typename: String? = null
      // A selectName result other than 0 ends the scan; a later __typename replaces an earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking __typename makes !! throw a NullPointerException. For example,
      // {"__typename":"U"} gives __typename U.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerUsedInputsFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
