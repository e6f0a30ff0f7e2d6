/*
 * Maps a Button object between JSON and its model. fromJson reads __typename, rewinds, and lets
 * the text module fragment adapter read the same object again. toJson writes __typename and then
 * the fragment's fields into the same open object.
 */
package com.callano.android.touring.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.Button

@StabilityInferred(parameters = 0)
object TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_Button : Adapter<Button> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button {
    var __typename: String? = null
    // The loop stops on any index other than 0, so a repeated __typename keeps its last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This rewind only works on a reader that can replay the object, such as the buffered one that
    // obj(true) supplies in the parent adapter.
    reader.rewind()
    val tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter_TmpTextModuleFragment.fromJson(reader, customScalarAdapters)
    // If __typename never appeared it is still null here, and the !! throws.
    return Button(
      __typename = __typename!!,
      tmpTextModuleFragment = tmpTextModuleFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TmpTextModuleFragmentImpl_ResponseAdapter_TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
  }
}
