/*
 * Converts the Address1 object of a ContactedRentalsQuery response between JSON and the Address1
 * model; the Building adapter uses it for its address field. It carries four nullable strings and,
 * unlike Address, names the postal code postalCode rather than zipcode and lists city first.
 * fromJson collects the names in any order, and toJson writes all four in list order. The object
 * braces come from the obj() wrapper that the caller applies.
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
object `ContactedRentalsQuery_ResponseAdapter$Address1` : Adapter<ContactedRentalsQuery.Address1> {
  private val RESPONSE_NAMES: List<String> = listOf("city", "postalCode", "state", "streetAddress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.Address1 {
    var __city: String? = null
    var __postalCode: String? = null
    var __state: String? = null
    var __streetAddress: String? = null
    // A field missing from the JSON leaves its variable null, and a name seen twice keeps the last
    // value; any selectName result outside 0 to 3 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.Address1(
      city = __city,
      postalCode = __postalCode,
      state = __state,
      streetAddress = __streetAddress
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.Address1
  ) {
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("postalCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("streetAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
  }
}
