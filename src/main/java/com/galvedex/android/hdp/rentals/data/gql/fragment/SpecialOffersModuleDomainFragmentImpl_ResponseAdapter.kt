/*
 * Maps SpecialOffersModuleDomainFragment and its SpecialOffer items to and from Apollo JSON. The
 * outer adapter reads the specialOffers array and builds each item with the SpecialOffer adapter,
 * which reads only the description key. The outer fromJson stops when selectName returns anything
 * but 0, and SpecialOffer.fromJson likewise stops at its first non-match. Keys that are never
 * matched leave their values null.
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

object SpecialOffersModuleDomainFragmentImpl_ResponseAdapter {
  object SpecialOffersModuleDomainFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("specialOffers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment {
      var _specialOffers: List<com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: SpecialOffer.obj() handles one offer object,
          // nullable() allows a null item, list() reads the array, and the last nullable() allows
          // the whole array to be null. E.g. [{"description": "1 month free"}, null] gives a
          // SpecialOffer followed by a null.
          0 -> _specialOffers = SpecialOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment(specialOffers = _specialOffers)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment,
    ) {
      writer.name("specialOffers")
      // Writes through the same adapter chain, so null items and a null array come out as JSON
      // null.
      SpecialOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specialOffers)
    }
  }

  object SpecialOffer : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer {
      var _description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An offer object with no description key still yields a SpecialOffer, with description
          // null.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer(description = _description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment.SpecialOffer,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
