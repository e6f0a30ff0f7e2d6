/*
 * Converts one availability entry (date, status and time strings) between JSON and
 * TourAvailability. The PropertyTourOptions adapter calls it once per list element through obj(),
 * which supplies the object's begin and end.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

@StabilityInferred(parameters = 0)
object `TourEligibilityFragmentImpl_ResponseAdapter$TourAvailability` : Adapter<TourEligibilityFragment.TourAvailability> {
  private val RESPONSE_NAMES: List<String> = listOf("date", "status", "times")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourEligibilityFragment.TourAvailability {
    var _date: String? = null
    var _status: String? = null
    var _times: List<String?>? = null
    // Loops until selectName returns an index outside the three names. Fields never seen stay
    // null, so an empty object yields an entry with all three fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A null times value stays null, and the list itself may hold null strings: ["10:00",
        // null] gives a two-entry list.
        2 -> _times = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourEligibilityFragment.TourAvailability(
      date = _date,
      status = _status,
      times = _times
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourEligibilityFragment.TourAvailability,
  ) {
    // Always emits all three names in this fixed order, writing JSON null for absent values.
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("times")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.times)
  }
}
