/*
 * Converts HdpLocalExpertsFragment to and from JSON with Apollo's streaming reader and writer. The
 * outer adapter reads and writes state and zipcode as nullable strings. It hands listingMetadata
 * to the nested ListingMetadata adapter, wrapped by obj() for the enclosing braces and by
 * nullable() for a JSON null. Neither fromJson opens or closes its own object, so the caller or
 * the obj() wrapper must first place the reader inside it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Adapter for the HdpLocalExpertsFragment
object HdpLocalExpertsFragmentImpl_ResponseAdapter {
  object HdpLocalExpertsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment> {
    /**
     * Positions here must match the when branches in fromJson: index 0 is state, 1 is zipcode and
     * 2 is listingMetadata. Reordering this list without the branches would store values in the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "state",
      "zipcode",
      "listingMetadata"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment {
      // Each field starts null, so a key missing from the response leaves that field null in the
      // result, and a key that appears twice keeps its later value.
      var state: String? = null
      var zipcode: String? = null
      var listingMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata? = null
      while (true) {
        // selectName gives the matching name's index in RESPONSE_NAMES; any other result ends the
        // loop, and the object is built from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> listingMetadata = HdpLocalExpertsFragmentImpl_ResponseAdapter.ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment(
        state=state,
        zipcode=zipcode,
        listingMetadata=listingMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment
    ) {
      // All three keys are always written, in the same order as RESPONSE_NAMES, with JSON null for
      // null fields; the writer must already be inside an object.
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("listingMetadata")
      HdpLocalExpertsFragmentImpl_ResponseAdapter.ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)
    }
  }

  object ListingMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "isAdsRestricted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata {
      var isAdsRestricted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAdsRestricted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata(
        isAdsRestricted=isAdsRestricted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalExpertsFragment.ListingMetadata
    ) {
      writer.name("isAdsRestricted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAdsRestricted)

    }
  }
}
