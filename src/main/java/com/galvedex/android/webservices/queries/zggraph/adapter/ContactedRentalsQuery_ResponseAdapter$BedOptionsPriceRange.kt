/*
 * Converts the BedOptionsPriceRange object of a ContactedRentalsQuery response between JSON and
 * the model, reading and writing two nullable integers, min and max. fromJson takes them in any
 * order and leaves a missing one null; toJson always writes both, min first.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
object `ContactedRentalsQuery_ResponseAdapter$BedOptionsPriceRange` :
    Adapter<ContactedRentalsQuery.BedOptionsPriceRange> {
  /**
   * Index 0 maps to min and index 1 to max in fromJson, so reordering this list swaps the two
   * values.
   */
  private val RESPONSE_NAMES: List<String> = listOf("min", "max")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.BedOptionsPriceRange {
    var __min: Int? = null
    var __max: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> __max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.BedOptionsPriceRange(
      min = __min,
      max = __max
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.BedOptionsPriceRange
  ) {
    // A null min or max is written as a JSON null rather than left out, so both keys are always
    // present.
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
}
