/*
 * Converts RentalViewerInfoFragment and its nested Roles between Kotlin and Apollo JSON. The outer
 * adapter reads or writes only the roles key and delegates the object body to the Roles adapter
 * through obj().nullable(), so roles becomes null when the JSON gives null or leaves the key out.
 * Each fromJson stops at the first selectName result outside its list's indices.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RentalViewerInfoFragmentImpl_ResponseAdapter {
  object RentalViewerInfoFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("roles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment {
      var _roles: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A roles object read here can still hold null flags; roles itself is null only when the
          // key is null or absent.
          0 -> _roles = Roles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment(roles = _roles)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment,
    ) {
      writer.name("roles")
      Roles.obj().nullable().toJson(writer, customScalarAdapters, value.roles)
    }
  }

  object Roles : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles> {
    /**
     * Index 0 feeds isLlpRenter and index 1 feeds isLandlordLiaisonMember in the fromJson
     * branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isLlpRenter", "isLandlordLiaisonMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles {
      var _isLlpRenter: Boolean? = null
      var _isLandlordLiaisonMember: Boolean? = null
      // E.g. {"isLandlordLiaisonMember": false} gives isLandlordLiaisonMember false and
      // isLlpRenter null, since a missing key leaves its variable at its starting null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isLlpRenter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isLandlordLiaisonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles(
        isLlpRenter = _isLlpRenter,
        isLandlordLiaisonMember = _isLandlordLiaisonMember,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment.Roles,
    ) {
      // Both flags are always written, in RESPONSE_NAMES order, with null ones written as JSON
      // null.
      writer.name("isLlpRenter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLlpRenter)
      writer.name("isLandlordLiaisonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonMember)
    }
  }
}
