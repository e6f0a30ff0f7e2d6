/*
 * Converts one floor plan entry between JSON and BuildingCostsAndFeesFragment.FloorPlan. fromJson
 * matches seven optional fields by name, in any order, and leaves missing ones null. toJson writes
 * all seven names in the order of RESPONSE_NAMES and writes null where a value is absent. The
 * units list is handed, element by element, to the Unit adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$FloorPlan` : Adapter<BuildingCostsAndFeesFragment.FloorPlan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCostsAndFeesFragment.FloorPlan {
    var _zpid: String? = null
    var _beds: Int? = null
    var _baths: Double? = null
    var _availableFrom: String? = null
    var _minPrice: Int? = null
    var _maxPrice: Int? = null
    var _units: List<BuildingCostsAndFeesFragment.Unit>? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES. For input {"beds":2,"zpid":"a"}, the loop stores 2 in _beds
      // (index 1), then "a" in _zpid (index 0), then stops at the end of the object.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // baths is read as a Double, so a value such as 1.5 is kept, while beds and both prices
        // are Ints.
        2 -> _baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _availableFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Each unit is buffered with obj(true) because the Unit adapter rewinds its object to read
        // the summary fragment a second time.
        6 -> _units = `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$Unit`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingCostsAndFeesFragment.FloorPlan(
      zpid = _zpid,
      beds = _beds,
      baths = _baths,
      availableFrom = _availableFrom,
      minPrice = _minPrice,
      maxPrice = _maxPrice,
      units = _units
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCostsAndFeesFragment.FloorPlan) {
    writer.name("zpid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    writer.name("beds")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
    writer.name("baths")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)
    writer.name("availableFrom")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFrom)
    writer.name("minPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
    writer.name("maxPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
    writer.name("units")
    `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$Unit`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.units)
  }

  /**
   * The order of this list fixes the indexes used in fromJson. Reordering it without changing the
   * when branches would store values in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("zpid", "beds", "baths", "availableFrom", "minPrice", "maxPrice", "units")
}
