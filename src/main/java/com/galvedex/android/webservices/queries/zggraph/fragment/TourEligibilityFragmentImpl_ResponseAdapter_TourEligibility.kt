/*
 * Converts the eligibility object between JSON and TourEligibility. The nested options object goes
 * to the PropertyTourOptions adapter and the flag to the nullable boolean adapter. The top-level
 * fragment adapter calls this one through obj().nullable(), which handles the surrounding braces
 * and a null value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `TourEligibilityFragmentImpl_ResponseAdapter$TourEligibility` : Adapter<TourEligibilityFragment.TourEligibility> {
  private val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions", "isPropertyTourEligible")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourEligibilityFragment.TourEligibility {
    var _propertyTourOptions: TourEligibilityFragment.PropertyTourOptions? = null
    var _isPropertyTourEligible: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null without entering it. Otherwise obj() opens and
        // closes the nested object around the PropertyTourOptions adapter, which reads only keys.
        0 -> _propertyTourOptions =
            `TourEligibilityFragmentImpl_ResponseAdapter$PropertyTourOptions`.obj().nullable().fromJson(reader, customScalarAdapters)
        // A missing or null flag stays null, so the field can be true, false or null.
        1 -> _isPropertyTourEligible =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TourEligibilityFragment.TourEligibility(
      propertyTourOptions = _propertyTourOptions,
      isPropertyTourEligible = _isPropertyTourEligible
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourEligibilityFragment.TourEligibility,
  ) {
    // Writes both names in a fixed order with nulls written out, so the output always carries the
    // same set of fields.
    writer.name("propertyTourOptions")
    `TourEligibilityFragmentImpl_ResponseAdapter$PropertyTourOptions`.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)
    writer.name("isPropertyTourEligible")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPropertyTourEligible)
  }
}
