/*
 * Maps an Icon object between JSON and its model, where the image data comes from the small photo
 * fragment adapter. fromJson reads __typename, rewinds to the object's start and lets that adapter
 * parse the same object. toJson writes __typename first and then the fragment's fields, without
 * opening an object of its own.
 */
package com.callano.android.touring.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.Icon

@StabilityInferred(parameters = 0)
object TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Icon : Adapter<Icon> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This rewind depends on the buffered reader that obj(true) provides in the parent adapter.
    reader.rewind()
    val tmpSmallPhotoFragment = TmpSmallPhotoFragmentImpl_ResponseAdapter_TmpSmallPhotoFragment.fromJson(reader, customScalarAdapters)
    return Icon(
      __typename = __typename!!,
      tmpSmallPhotoFragment = tmpSmallPhotoFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TmpSmallPhotoFragmentImpl_ResponseAdapter_TmpSmallPhotoFragment.toJson(writer, customScalarAdapters, value.tmpSmallPhotoFragment)
  }
}
