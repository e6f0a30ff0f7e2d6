/*
 * Converts ClickstreamMetadata2 between JSON and its model. The object carries a __typename plus
 * the fields of SubmitFlowComponentClickstreamMetadataFragment, and both are read from the same
 * JSON object. After __typename is found, the reader is rewound so the fragment adapter parses
 * from the first field. On output, __typename is written first and the fragment adapter appends
 * its fields to the object the caller has begun.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClickstreamMetadata2 : Adapter<PropertyLeadSubmitFormFragment.ClickstreamMetadata2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyLeadSubmitFormFragment.ClickstreamMetadata2 {
    var __typename: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without this rewind the fragment adapter would start after __typename and miss earlier
    // fields. It runs for every input, whatever the typename.
    reader.rewind()
    val submitFlowComponentClickstreamMetadataFragment =
        SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader,
        customScalarAdapters)

    // If __typename was absent, !! throws NullPointerException, but only after the fragment has
    // already been parsed.
    return PropertyLeadSubmitFormFragment.ClickstreamMetadata2(
      __typename = __typename!!,
      submitFlowComponentClickstreamMetadataFragment = submitFlowComponentClickstreamMetadataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyLeadSubmitFormFragment.ClickstreamMetadata2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
  }
}
