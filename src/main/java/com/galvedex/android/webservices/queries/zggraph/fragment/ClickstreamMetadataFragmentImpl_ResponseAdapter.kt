/*
 * Converts ClickstreamMetadataFragment to and from JSON. fromJson reads one JSON object in two
 * passes. First the outer adapter picks out __typename. Only when that type is
 * PropensityClickstreamMetadata does it rewind the reader, so OnPropensityClickstreamMetadata can
 * read analyticsTag and likelyPreapprovalPropensityScore from the start of the same object. toJson
 * writes every key into one flat object, with the branch fields after __typename rather than under
 * a nested key. Neither fromJson opens or closes the object itself, so the caller must already
 * have the reader inside it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter

/**
 * Reads and writes ClickstreamMetadataFragment: `__typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore }`.
 */
object ClickstreamMetadataFragmentImpl_ResponseAdapter {
  object ClickstreamMetadataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment> {
    /**
     * Only __typename is matched in the first pass; the branch fields are read by the branch
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment {
      var __typename: String? = null
      while (true) {
        // The loop ends as soon as selectName returns an index outside RESPONSE_NAMES; if
        // __typename appears twice, the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onPropensityClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata? = null
      // True when the read __typename is PropensityClickstreamMetadata; any other type name leaves
      // onPropensityClickstreamMetadata null, so only __typename is kept.
      if (possibleTypes("PropensityClickstreamMetadata").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns the reader to the start of the object so the branch adapter can see its keys,
        // which the first pass has already moved past.
        reader.rewind()
        onPropensityClickstreamMetadata = OnPropensityClickstreamMetadata.fromJson(reader, customScalarAdapters)
      }
      // __typename!! throws NullPointerException when the object had no __typename key.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment(
        __typename = __typename!!,
        onPropensityClickstreamMetadata = onPropensityClickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPropensityClickstreamMetadata?.let { OnPropensityClickstreamMetadata.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnPropensityClickstreamMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "likelyPreapprovalPropensityScore")

    /**
     * Both fields are nullable, so a missing key or a JSON null leaves null; for example
     * {"analyticsTag":"x"} gives likelyPreapprovalPropensityScore = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata {
      var analyticsTag: String? = null
      var likelyPreapprovalPropensityScore: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> likelyPreapprovalPropensityScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata(
        analyticsTag = analyticsTag,
        likelyPreapprovalPropensityScore = likelyPreapprovalPropensityScore
      )
    }

    /**
     * Writes both keys even when their values are null, as JSON null, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("likelyPreapprovalPropensityScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.likelyPreapprovalPropensityScore)
    }
  }

}
