/*
 * Converts the five-field fragment to and from JSON, passing each field through NullableAnyAdapter
 * so any JSON value, or null, is accepted. Neither method begins or ends an object: fromJson reads
 * names from an object that is already open, and toJson writes names into an object the caller has
 * opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter {
  // Fully qualified data class name, since this adapter object shadows it
  object SubmitFlowComponentClickstreamMetadataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson map 0 to
     * onExit through 4 to onClick, so reordering one without the other swaps fields.
     */
    private val RESPONSE_NAMES = listOf("onExit", "onEarlyExit", "onPageView", "onSuccess", "onClick")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment {
      var onExit: Any? = null
      var onEarlyExit: Any? = null
      var onPageView: Any? = null
      var onSuccess: Any? = null
      var onClick: Any? = null
      // Loops until selectName returns a value outside 0–4. A repeated key keeps its last value,
      // and a missing key leaves null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onExit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> onEarlyExit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> onPageView = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> onSuccess = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> onClick = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object yields a fragment with all five values null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment(
        onExit = onExit,
        onEarlyExit = onEarlyExit,
        onPageView = onPageView,
        onSuccess = onSuccess,
        onClick = onClick
      )
    }

    /**
     * Writes all five names on every call, writing JSON null for null values rather than leaving
     * keys out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment) {
      writer.name("onExit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onExit)
      writer.name("onEarlyExit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onEarlyExit)
      writer.name("onPageView")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onPageView)
      writer.name("onSuccess")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onSuccess)
      writer.name("onClick")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onClick)
    }
  }
}
