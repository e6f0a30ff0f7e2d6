/*
 * Converts MortgageLinkFragment to and from JSON using two nullable strings, copy and link, read
 * by their index in RESPONSE_NAMES. It has no nested objects, so it never buffers or rewinds.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MortgageLinkFragmentImpl_ResponseAdapter {
  object MortgageLinkFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("copy", "link")

    /**
     * Either field may be missing or null. For example, {"link":null} yields both properties null,
     * and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment {
      var _copy: String? = null
      var _link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment(
        copy = _copy,
        link = _link
      )
    }

    /**
     * Writes both names even when their values are null, into an object opened by the caller, such
     * as the obj() wrapper around the PrivacyPolicyLink adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLinkFragment) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

}
