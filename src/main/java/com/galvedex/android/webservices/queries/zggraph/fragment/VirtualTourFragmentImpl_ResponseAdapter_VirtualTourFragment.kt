/*
 * Reads and writes a whole VirtualTourFragment. Two scalar fields go through the nullable boolean
 * and string adapters, and richMedia goes to the RichMedia adapter, which then reads its tour list
 * through the VirtualTour adapter. So data passes down three adapter levels, and toJson walks the
 * same chain in the same field order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `VirtualTourFragmentImpl_ResponseAdapter$VirtualTourFragment` : Adapter<VirtualTourFragment> {
  /**
   * The positions 0, 1 and 2 must match the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("hasApprovedThirdPartyVirtualTourUrl",
      "virtualTourUrl", "richMedia")

  /**
   * Every local starts as null, so any field the response leaves out stays null in the result. A
   * repeated name keeps the last value read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VirtualTourFragment {
    var _hasApprovedThirdPartyVirtualTourUrl: Boolean? = null
    var _virtualTourUrl: String? = null
    var _richMedia: VirtualTourFragment.RichMedia? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasApprovedThirdPartyVirtualTourUrl = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> _virtualTourUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() handles richMedia's braces, and nullable() lets a JSON null give a null RichMedia
        // without calling the RichMedia adapter.
        2 -> _richMedia = `VirtualTourFragmentImpl_ResponseAdapter$RichMedia`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VirtualTourFragment(
      hasApprovedThirdPartyVirtualTourUrl = _hasApprovedThirdPartyVirtualTourUrl,
      virtualTourUrl = _virtualTourUrl,
      richMedia = _richMedia
    )
  }

  /**
   * All three names are always written, with null values written as nulls.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VirtualTourFragment
  ) {
    writer.name("hasApprovedThirdPartyVirtualTourUrl")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasApprovedThirdPartyVirtualTourUrl)
    writer.name("virtualTourUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualTourUrl)
    writer.name("richMedia")
    // Uses the same obj().nullable() chain as fromJson, so a null richMedia round-trips as null.
    `VirtualTourFragmentImpl_ResponseAdapter$RichMedia`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.richMedia)
  }
}
