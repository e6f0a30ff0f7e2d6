/*
 * Converts the BestMatchedUnit object of a ContactedRentalsQuery response, used by the Building
 * adapter, between JSON and a model holding one nullable string, propertyType.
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
object `ContactedRentalsQuery_ResponseAdapter$BestMatchedUnit` :
    Adapter<ContactedRentalsQuery.BestMatchedUnit> {
  private val RESPONSE_NAMES: List<String> = listOf("propertyType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.BestMatchedUnit {
    var __propertyType: String? = null
    // With a single name, selectName index 0 stores propertyType and any other result ends the
    // loop; if the key is absent the value stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __propertyType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.BestMatchedUnit(
      propertyType = __propertyType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.BestMatchedUnit
  ) {
    // propertyType is always written, as JSON null when it has no value.
    writer.name("propertyType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyType)
  }
}
