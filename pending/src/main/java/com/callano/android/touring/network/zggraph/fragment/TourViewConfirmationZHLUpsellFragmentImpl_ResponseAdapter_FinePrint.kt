/*
 * Maps a FinePrint object between JSON and its model, reusing the text module fragment adapter for
 * everything except __typename. Reading takes two passes over one object: a scan for __typename,
 * then a rewind and a full parse by the fragment adapter. Writing emits __typename and then the
 * fragment's fields.
 */
package com.callano.android.touring.network.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment.FinePrint

@StabilityInferred(parameters = 0)
object TourViewConfirmationZHLUpsellFragmentImpl_ResponseAdapter_FinePrint :
    Adapter<FinePrint> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinePrint {
    var __typename: String? = null
    // selectName yields 0 only for __typename; any other result breaks out of the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter_TmpTextModuleFragment.fromJson(reader, customScalarAdapters)
    // Construction fails with a NullPointerException when the object carried no __typename.
    return FinePrint(
      __typename = __typename!!,
      tmpTextModuleFragment = tmpTextModuleFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinePrint) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TmpTextModuleFragmentImpl_ResponseAdapter_TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
  }
}
