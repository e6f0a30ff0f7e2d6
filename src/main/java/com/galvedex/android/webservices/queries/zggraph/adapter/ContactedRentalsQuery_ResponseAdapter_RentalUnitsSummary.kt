/*
 * Reads and writes a summary of a rental's units: a count, price and square-foot bounds, a list of
 * bedroom options and a list of price ranges per bedroom option. fromJson fills seven nullable
 * locals as selectName reports each known field, then builds a
 * ContactedRentalsQuery.RentalUnitsSummary. toJson writes all seven names in list order. Scalars
 * go through NullableIntAdapter, the two lists go through composed adapters, and each price range
 * object is handed to the BedOptionsPriceRange adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$RentalUnitsSummary` : Adapter<ContactedRentalsQuery.RentalUnitsSummary> {
  /**
   * Index 5 is bedOptions and index 6 is bedOptionsPriceRanges. These positions must stay in step
   * with the when branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf("availableUnitCount", "minPrice", "maxPrice", "minSqft", "maxSqft", "bedOptions", "bedOptionsPriceRanges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.RentalUnitsSummary {
    var _availableUnitCount: kotlin.Int? = null
    var _minPrice: kotlin.Int? = null
    var _maxPrice: kotlin.Int? = null
    var _minSqft: kotlin.Int? = null
    var _maxSqft: kotlin.Int? = null
    var _bedOptions: kotlin.collections.List<kotlin.Int?>? = null
    var _bedOptionsPriceRanges: kotlin.collections.List<ContactedRentalsQuery.BedOptionsPriceRange?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _availableUnitCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _minSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _maxSqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The adapter chain accepts null for the whole field and also for entries inside the
        // array. So "bedOptions": [1, null, 3] gives listOf(1, null, 3), and "bedOptions": null
        // gives null.
        5 -> _bedOptions = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // Wrappers apply from the inside out: obj handles each element's object boundaries, the
        // first nullable allows null elements, list reads the array, and the outer nullable allows
        // the field itself to be null.
        6 -> _bedOptionsPriceRanges = `ContactedRentalsQuery_ResponseAdapter$BedOptionsPriceRange`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ContactedRentalsQuery.RentalUnitsSummary(
        availableUnitCount = _availableUnitCount,
        minPrice = _minPrice,
        maxPrice = _maxPrice,
        minSqft = _minSqft,
        maxSqft = _maxSqft,
        bedOptions = _bedOptions,
        bedOptionsPriceRanges = _bedOptionsPriceRanges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.RentalUnitsSummary) {
    writer.name("availableUnitCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableUnitCount)

    writer.name("minPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)

    writer.name("maxPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)

    writer.name("minSqft")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSqft)

    writer.name("maxSqft")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSqft)

    writer.name("bedOptions")
    NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bedOptions)

    writer.name("bedOptionsPriceRanges")
    `ContactedRentalsQuery_ResponseAdapter$BedOptionsPriceRange`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bedOptionsPriceRanges)
  }
}
