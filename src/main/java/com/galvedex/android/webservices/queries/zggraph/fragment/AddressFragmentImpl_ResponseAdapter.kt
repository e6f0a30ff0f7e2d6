/*
 * Converts the address fragment to and from JSON with two adapters. The outer one reads the
 * optional address key and passes its object to the inner Address adapter through
 * obj().nullable(); the inner one reads the four street fields. Every field is nullable, so a
 * missing key and a JSON null both give null, and fromJson never fails because a key is absent.
 * toJson always writes every key in a fixed order, emitting null for unset values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object AddressFragmentImpl_ResponseAdapter {
  /**
   * The model classes are written with full package paths because these adapter objects reuse the
   * names AddressFragment and Address.
   */
  object AddressFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment> {
    val RESPONSE_NAMES: List<String> = listOf("address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment {
      var _address: AddressFragment.Address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested braces, and nullable() maps a JSON null to a null address
          // before Address.fromJson is reached.
          0 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment(
        address = _address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment,
    ) {
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  object Address : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment.Address> {
    val RESPONSE_NAMES: List<String> = listOf("streetAddress", "city", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment.Address {
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null

      while (true) {
        // Each index fills one address part, and a repeated key keeps its last value. The loop
        // ends at the first index outside 0..3.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment.Address(
        streetAddress = _streetAddress,
        city = _city,
        state = _state,
        zipcode = _zipcode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment.Address,
    ) {
      // Keys are written in RESPONSE_NAMES order, null parts included, so reading the output with
      // fromJson restores every part.
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }
}
