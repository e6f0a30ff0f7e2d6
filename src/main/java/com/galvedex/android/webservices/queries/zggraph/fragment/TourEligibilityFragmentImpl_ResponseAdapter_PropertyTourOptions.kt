/*
 * Converts between JSON and PropertyTourOptions. Keys are read in any order into local variables
 * before the object is built, and both keys are written back in a fixed order. Each availability
 * element goes through the TourAvailability adapter.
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
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `TourEligibilityFragmentImpl_ResponseAdapter$PropertyTourOptions` : Adapter<TourEligibilityFragment.PropertyTourOptions> {
  private val RESPONSE_NAMES: List<String> = listOf("tourType", "tourAvailability")

  /**
   * The reader must already be inside the object, because callers wrap this adapter in obj(),
   * which opens and closes it. A key missing from the input leaves its field null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourEligibilityFragment.PropertyTourOptions {
    var _tourType: String? = null
    var _tourAvailability: List<TourEligibilityFragment.TourAvailability?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Wrappers apply from the outside in: the outer nullable accepts a null list, list reads
        // the array, the inner nullable accepts null elements, and obj opens each element. So
        // [null, {...}] gives a two-item list whose first entry is null.
        1 -> _tourAvailability = `TourEligibilityFragmentImpl_ResponseAdapter$TourAvailability`.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourEligibilityFragment.PropertyTourOptions(
      tourType = _tourType,
      tourAvailability = _tourAvailability
    )
  }

  /**
   * Writes only names and values, not braces, so the caller's obj() wrapper must supply the
   * enclosing object. Null fields are written as JSON null rather than left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourEligibilityFragment.PropertyTourOptions,
  ) {
    writer.name("tourType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
    writer.name("tourAvailability")
    `TourEligibilityFragmentImpl_ResponseAdapter$TourAvailability`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tourAvailability)
  }
}
