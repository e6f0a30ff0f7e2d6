/*
 * Reads and writes MortgageCTAFragment as a flat JSON object with two nullable strings,
 * ctaCopyText and routingURL, using one adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MortgageCTAFragmentImpl_ResponseAdapter {
  object MortgageCTAFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment> {
    /**
     * Indexes 0 and 1 pick the branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment {
      var _ctaCopyText: String? = null
      var _routingURL: String? = null
      // Both values start null, so {"ctaCopyText": "Apply"} gives routingURL = null. A JSON null
      // is also stored as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment(
        ctaCopyText = _ctaCopyText,
        routingURL = _routingURL
      )
    }

    /**
     * Both keys are always written, in RESPONSE_NAMES order, with JSON null for null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment) {
      writer.name("ctaCopyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)
      writer.name("routingURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
    }
  }

}
