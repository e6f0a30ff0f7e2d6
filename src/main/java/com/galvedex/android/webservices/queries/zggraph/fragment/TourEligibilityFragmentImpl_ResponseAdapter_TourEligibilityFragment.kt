/*
 * Entry point for reading and writing the whole tour-eligibility fragment. It handles the single
 * tourEligibility key and hands the nested object down the adapter chain: TourEligibility, then
 * PropertyTourOptions, then TourAvailability.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `TourEligibilityFragmentImpl_ResponseAdapter$TourEligibilityFragment` : Adapter<TourEligibilityFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("tourEligibility")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourEligibilityFragment {
    var _tourEligibility: TourEligibilityFragment.TourEligibility? = null
    // Loops until selectName returns an index other than 0. If the tourEligibility key never
    // appears, the fragment's only field stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _tourEligibility =
            `TourEligibilityFragmentImpl_ResponseAdapter$TourEligibility`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourEligibilityFragment(
      tourEligibility = _tourEligibility
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourEligibilityFragment,
  ) {
    // Like the nested adapters, this writes no braces itself, so the caller must already have
    // begun the enclosing object.
    writer.name("tourEligibility")
    `TourEligibilityFragmentImpl_ResponseAdapter$TourEligibility`.obj().nullable().toJson(writer, customScalarAdapters, value.tourEligibility)
  }
}
