/*
 * Reads and writes HdpMiniCardFragment, whose only field is the required __typename. The one
 * adapter object's fromJson and toJson work inside an object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HdpMiniCardFragmentImpl_ResponseAdapter {
  object HdpMiniCardFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, matching the non-null __typename
          // property.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with an IllegalStateException that names the fragment
      // rather than a bare !!; for example, input {} throws with the message "HdpMiniCardFragment:
      // missing __typename".
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment(
        __typename = ___typename ?: throw IllegalStateException("HdpMiniCardFragment: missing __typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
