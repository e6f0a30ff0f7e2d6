/*
 * Reads and writes the RichMedia part of a virtual-tour fragment. Its single virtualTour array is
 * passed to the VirtualTour adapter through list and nullability wrappers, and both directions use
 * the same adapter chain.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `VirtualTourFragmentImpl_ResponseAdapter$RichMedia` : Adapter<VirtualTourFragment.RichMedia> {
  /**
   * Only one name is known, so selectName returns 0 for virtualTour and the loop stops on any
   * other result.
   */
  private val RESPONSE_NAMES: List<String> = listOf("virtualTour")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VirtualTourFragment.RichMedia {
    var _virtualTour: List<VirtualTourFragment.VirtualTour?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain reads from the inside out. obj() handles each element's braces, the inner
        // nullable() allows a null element, list() reads the array, and the outer nullable()
        // allows the whole field to be null. For example [{"viewerUrl":"u"},null] gives a two-item
        // list with null second.
        0 -> _virtualTour = `VirtualTourFragmentImpl_ResponseAdapter$VirtualTour`.obj()
            .nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VirtualTourFragment.RichMedia(
      virtualTour = _virtualTour
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VirtualTourFragment.RichMedia
  ) {
    writer.name("virtualTour")
    // It must mirror the chain in fromJson so that written JSON reads back the same.
    `VirtualTourFragmentImpl_ResponseAdapter$VirtualTour`.obj()
        .nullable().list().nullable().toJson(writer, customScalarAdapters, value.virtualTour)
  }
}
