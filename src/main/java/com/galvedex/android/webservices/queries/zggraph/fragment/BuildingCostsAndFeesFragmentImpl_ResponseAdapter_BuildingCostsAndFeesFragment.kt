/*
 * Converts the building costs-and-fees fragment between JSON and BuildingCostsAndFeesFragment,
 * with five fields that may each be null or absent. fromJson collects fields by name into local
 * variables, in whatever order they arrive, and builds the fragment when the object ends. toJson
 * writes the same five names in a fixed order. Nested objects go to the RentalCostsAndFees,
 * FloorPlan and UngroupedUnit adapters, and currency goes to CurrencyType_ResponseAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

internal object `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$BuildingCostsAndFeesFragment` : Adapter<BuildingCostsAndFeesFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCostsAndFeesFragment {
    var _rentalCostsAndFees: BuildingCostsAndFeesFragment.RentalCostsAndFees? = null
    var _floorPlans: List<BuildingCostsAndFeesFragment.FloorPlan>? = null
    var _ungroupedUnits: List<BuildingCostsAndFeesFragment.UngroupedUnit>? = null
    var _isWaitlisted: Boolean? = null
    var _currency: CurrencyType? = null
    // selectName gives the index of the next known field in RESPONSE_NAMES. Any other result, such
    // as the end of the object, ends the loop, so fields that never appear stay null. A field sent
    // twice keeps its last value.
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each object so the nested adapter can rewind it. RentalCostsAndFees
        // and UngroupedUnit both rewind, while floorPlans on the next line uses plain obj()
        // because the FloorPlan adapter never rewinds.
        0 -> _rentalCostsAndFees = `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$RentalCostsAndFees`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _floorPlans = `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$FloorPlan`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> _ungroupedUnits = `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$UngroupedUnit`.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingCostsAndFeesFragment(
      rentalCostsAndFees = _rentalCostsAndFees,
      floorPlans = _floorPlans,
      ungroupedUnits = _ungroupedUnits,
      isWaitlisted = _isWaitlisted,
      currency = _currency
    )
  }

  /**
   * Every field is written, nulls included, so each name appears once in the order below, whatever
   * order the input had.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCostsAndFeesFragment) {
    writer.name("rentalCostsAndFees")
    `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$RentalCostsAndFees`.obj(true).nullable().toJson(writer, customScalarAdapters, value.rentalCostsAndFees)
    writer.name("floorPlans")
    `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$FloorPlan`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
    writer.name("ungroupedUnits")
    `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$UngroupedUnit`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.ungroupedUnits)
    writer.name("isWaitlisted")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)
    writer.name("currency")
    CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
  }

  private val RESPONSE_NAMES: List<String> = listOf("rentalCostsAndFees", "floorPlans", "ungroupedUnits", "isWaitlisted", "currency")
}
