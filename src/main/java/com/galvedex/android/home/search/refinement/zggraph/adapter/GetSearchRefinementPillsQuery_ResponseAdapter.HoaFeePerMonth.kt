/*
 * Converts the HoaFeePerMonth object of a GetSearchRefinementPillsQuery response, which holds an
 * optional min and max integer and an optional includeNoHoaData flag. fromJson fills the three
 * fields in whatever order their names arrive, and toJson writes them back in a fixed order.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object HoaFeePerMonth : Adapter<GetSearchRefinementPillsQuery.HoaFeePerMonth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.HoaFeePerMonth {
    var min: Int? = null
    var max: Int? = null
    var includeNoHoaData: Boolean? = null
    while (true) {
      // Indices follow RESPONSE_NAMES. For {"max": 500, "min": 100}, selectName returns 1 and then
      // 0, which gives min 100, max 500 and includeNoHoaData null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> includeNoHoaData = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Any field whose name never appeared is passed as null. min and max are taken as read, with
    // nothing comparing one against the other.
    return GetSearchRefinementPillsQuery.HoaFeePerMonth(
      min = min,
      max = max,
      includeNoHoaData = includeNoHoaData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.HoaFeePerMonth,
  ) {
    // Writes min, max and includeNoHoaData in that order, each one even when it is null.
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    writer.name("includeNoHoaData")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.includeNoHoaData)
  }

  /**
   * Positions here must match the when branches: 0 is min, 1 is max, 2 is includeNoHoaData.
   */
  private val RESPONSE_NAMES: List<String> = listOf("min", "max", "includeNoHoaData")
}
