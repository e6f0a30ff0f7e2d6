/*
 * Reads and writes InitialClickstreamMetadata1, which has the same shape as
 * InitialClickstreamMetadata: __typename plus a spread
 * SubmitFlowComponentClickstreamMetadataFragment. fromJson takes __typename, rewinds to the start
 * of the object and hands it whole to the fragment adapter. toJson writes __typename and then the
 * fragment's fields into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter

object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InitialClickstreamMetadata1` : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1 {
    var ___typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is read in this loop; the loop ends as soon as selectName returns an
        // index other than 0.
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The OnFinancingCheckbox adapter wraps this type in obj(true), and that buffering is what
    // lets this rewind go back to the object's first field.
    reader.rewind()
    val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

    // __typename is required and forced with !!, while the fragment value comes straight from its
    // adapter.
    return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1(
      __typename = ___typename!!,
      submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Because no name is written before it, the fragment's fields are merged into the current
    // object instead of being nested under a key.
    SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
  }
}
