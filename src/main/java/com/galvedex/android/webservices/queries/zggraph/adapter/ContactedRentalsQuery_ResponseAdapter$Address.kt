/*
 * Converts the Address object of a ContactedRentalsQuery response between JSON and the Address
 * model, which has four nullable string fields: streetAddress, city, state and zipcode. fromJson
 * reads whichever of these names appear, in any order, and builds the model from them. toJson
 * writes all four back in a fixed order. Neither method opens or closes the JSON object, so the
 * caller must already be inside it, as the obj() wrapper arranges for the nested adapters in
 * Building.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
object `ContactedRentalsQuery_ResponseAdapter$Address` : Adapter<ContactedRentalsQuery.Address> {
  /**
   * Each name's position in this list is the index selectName returns, so the order must match the
   * when branches 0 to 3 in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("streetAddress", "city", "state", "zipcode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.Address {
    var __streetAddress: String? = null
    var __city: String? = null
    var __state: String? = null
    var __zipcode: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.Address(
      streetAddress = __streetAddress,
      city = __city,
      state = __state,
      zipcode = __zipcode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.Address
  ) {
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
