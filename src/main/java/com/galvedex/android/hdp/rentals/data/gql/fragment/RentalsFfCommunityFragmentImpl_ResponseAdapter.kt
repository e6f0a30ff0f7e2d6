/*
 * Reads and writes RentalsFfCommunityFragment, whose only field is resoFacts, together with the
 * nested ResoFacts and its two feature lists. The outer adapter passes the resoFacts object to
 * ResoFacts through obj().nullable(), which handles the object's braces and a JSON null. Each
 * feature list goes through NullableStringAdapter.list().nullable(), so both the list as a whole
 * and each of its items may be null. Fields missing from the JSON stay null, and toJson writes
 * every field, nulls included, in RESPONSE_NAMES order.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RentalsFfCommunityFragmentImpl_ResponseAdapter {
  object RentalsFfCommunityFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment {
      var _resoFacts: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If resoFacts appears more than once, the last value read is kept.
          0 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment(resoFacts = _resoFacts)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment,
    ) {
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  object ResoFacts : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts> {
    /**
     * Position 0 feeds communityFeatures and position 1 feeds securityFeatures in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("communityFeatures", "securityFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts {
      var _communityFeatures: List<String?>? = null
      var _securityFeatures: List<String?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // E.g. ["Pool", null, "Gym"] reads as a three-item list whose middle item is null, while
          // an empty array gives an empty list rather than null.
          0 -> _communityFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _securityFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts(
        communityFeatures = _communityFeatures,
        securityFeatures = _securityFeatures,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsFfCommunityFragment.ResoFacts,
    ) {
      // Both lists are always named, and a null list is written as JSON null.
      writer.name("communityFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.communityFeatures)
      writer.name("securityFeatures")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.securityFeatures)
    }
  }
}
