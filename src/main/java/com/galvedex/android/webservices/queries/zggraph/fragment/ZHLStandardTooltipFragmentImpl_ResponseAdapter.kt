/*
 * Converts a tooltip JSON object into its model and back. fromJson reads title as a required
 * string and heading and body as optional strings, and toJson always writes all three keys in the
 * same order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ZHLStandardTooltipFragmentImpl_ResponseAdapter {

  object ZHLStandardTooltipFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLStandardTooltipFragment> {
    /**
     * selectName returns an index into this list, and the when branches match on those indices, so
     * names and branches must stay in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLStandardTooltipFragment {
      var _title : String? = null
      var _heading : String? = null
      var _body : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // heading and body use NullableStringAdapter, so a JSON null or a missing key leaves
          // them null instead of failing.
          1 -> _heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title is required; if the key never appeared, !! throws a NullPointerException.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLStandardTooltipFragment(
        title = _title!!,
        heading = _heading,
        body = _body
      )
    }

    /**
     * A null heading or body is written as JSON null rather than left out, so the output always
     * carries all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLStandardTooltipFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("heading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }
}
