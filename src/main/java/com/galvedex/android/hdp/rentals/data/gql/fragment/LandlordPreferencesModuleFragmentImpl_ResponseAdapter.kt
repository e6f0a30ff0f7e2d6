/*
 * Converts LandlordPreferencesModuleFragment and its nested ListingCriteria to and from Apollo
 * JSON. The outer adapter reads or writes the single listingCriteria key and hands that object's
 * body to the ListingCriteria adapter through obj().nullable(), so a JSON null becomes a null
 * listingCriteria. Both fromJson methods start with every field null and stop at the first
 * selectName result that matches no branch. Both toJson methods write names and values only, in
 * the order of their RESPONSE_NAMES lists.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LandlordPreferencesModuleFragmentImpl_ResponseAdapter {
  object LandlordPreferencesModuleFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * those positions, so the two must stay in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingCriteria")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment {
      var _listingCriteria: com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around ListingCriteria.fromJson; if the key
          // appears twice, the later value replaces the earlier one.
          0 -> _listingCriteria = ListingCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without the listingCriteria key gives the same result as an explicit null: a
      // fragment whose listingCriteria is null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment(listingCriteria = _listingCriteria)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment,
    ) {
      writer.name("listingCriteria")
      // The key is written even when listingCriteria is null, as a JSON null, so the output always
      // carries this field.
      ListingCriteria.obj().nullable().toJson(writer, customScalarAdapters, value.listingCriteria)
    }
  }

  object ListingCriteria : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria> {
    /**
     * Positions 0 to 3 feed the four branches below; reordering this list without the branches
     * would, for example, put a credit score into incomeToRent.
     */
    private val RESPONSE_NAMES: List<String> = listOf("areCatsAllowed", "areDogsAllowed", "creditScore", "incomeToRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria {
      var _areCatsAllowed: Boolean? = null
      var _areDogsAllowed: Boolean? = null
      var _creditScore: String? = null
      var _incomeToRent: String? = null
      // Each missing key leaves its variable null; e.g. {"areDogsAllowed": true} gives
      // areDogsAllowed true and the other three fields null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _areCatsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _areDogsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _creditScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _incomeToRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria(
        areCatsAllowed = _areCatsAllowed,
        areDogsAllowed = _areDogsAllowed,
        creditScore = _creditScore,
        incomeToRent = _incomeToRent,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria,
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null value is written as JSON null.
      writer.name("areCatsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areCatsAllowed)
      writer.name("areDogsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areDogsAllowed)
      writer.name("creditScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("incomeToRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomeToRent)
    }
  }
}
