/*
 * Handles each unit inside a floor plan in the same way as the ungrouped-unit adapter. __typename
 * is read first, then the object is rewound, and CostsAndFeesUnitSummaryFragment supplies the
 * remaining data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$Unit` : Adapter<BuildingCostsAndFeesFragment.Unit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCostsAndFeesFragment.Unit {
    var _typename: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This is required because the loop above has already consumed the object. FloorPlan reads
    // units with obj(true), so this rewind has buffered data to go back to.
    reader.rewind()
    val costsAndFeesUnitSummaryFragment = CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.fromJson(reader, customScalarAdapters)
    return BuildingCostsAndFeesFragment.Unit(
      __typename = _typename!!,
      costsAndFeesUnitSummaryFragment = costsAndFeesUnitSummaryFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCostsAndFeesFragment.Unit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The summary fields follow __typename in the same object, so toJson must be called inside an
    // object that is already open, as the obj wrapper in FloorPlan provides.
    CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.toJson(writer, customScalarAdapters, value.costsAndFeesUnitSummaryFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
