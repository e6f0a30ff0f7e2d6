/*
 * Parses and writes one ungrouped unit. It takes the unit's __typename and passes all other fields
 * to the CostsAndFeesUnitSummaryFragment adapter, which reads and writes the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object `BuildingCostsAndFeesFragmentImpl_ResponseAdapter$UngroupedUnit` : Adapter<BuildingCostsAndFeesFragment.UngroupedUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCostsAndFeesFragment.UngroupedUnit {
    var _typename: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding to the start of the object lets the summary fragment see every field, including
    // the ones the loop above skipped. This works only because the caller buffers the object with
    // obj(true).
    reader.rewind()
    val costsAndFeesUnitSummaryFragment = CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.fromJson(reader, customScalarAdapters)
    // The !! throws NullPointerException when the object has no __typename.
    return BuildingCostsAndFeesFragment.UngroupedUnit(
      __typename = _typename!!,
      costsAndFeesUnitSummaryFragment = costsAndFeesUnitSummaryFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCostsAndFeesFragment.UngroupedUnit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.toJson(writer, customScalarAdapters, value.costsAndFeesUnitSummaryFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
