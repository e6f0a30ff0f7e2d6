/*
 * Reads and writes one VirtualTour element as a nullable viewer URL string and a nullable boolean.
 * fromJson fills the two values by index from RESPONSE_NAMES, and toJson writes them in that
 * order. The RichMedia adapter wraps this one with obj() for each array element.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `VirtualTourFragmentImpl_ResponseAdapter$VirtualTour` : Adapter<VirtualTourFragment.VirtualTour> {
  /**
   * The order gives the branch indexes 0 and 1 used in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("viewerUrl", "isLmsTour")

  /**
   * Absent fields stay null, so {"isLmsTour":true} gives viewerUrl=null and isLmsTour=true.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VirtualTourFragment.VirtualTour {
    var _viewerUrl: String? = null
    var _isLmsTour: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isLmsTour = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VirtualTourFragment.VirtualTour(
      viewerUrl = _viewerUrl,
      isLmsTour = _isLmsTour
    )
  }

  /**
   * Writes both fields even when they are null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VirtualTourFragment.VirtualTour
  ) {
    writer.name("viewerUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    writer.name("isLmsTour")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLmsTour)
  }
}
