/*
 * Maps a Content object between JSON and its model. It reads __typename first, then rewinds so the
 * tour view content fragment adapter parses the same fields into its own value. toJson opens no
 * object itself: it writes __typename and lets the fragment adapter append its fields, so the
 * caller must already have begun the object.
 */
package com.callano.android.touring.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.Content

@StabilityInferred(parameters = 0)
object TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Content : Adapter<Content> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns the reader to the start of this object so the fragment adapter sees every field
    // again, including those the loop above already consumed.
    reader.rewind()
    val tourViewContentFragment = TourViewContentFragmentImpl_ResponseAdapter_TourViewContentFragment.fromJson(reader, customScalarAdapters)
    return Content(
      __typename = __typename!!,
      tourViewContentFragment = tourViewContentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TourViewContentFragmentImpl_ResponseAdapter_TourViewContentFragment.toJson(writer, customScalarAdapters, value.tourViewContentFragment)
  }
}
