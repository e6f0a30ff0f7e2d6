/*
 * Converts the header text object between JSON and its model, holding __typename and a dynamic
 * text fragment taken from one shared JSON object. The object is read twice. The first pass
 * collects __typename, then rewind returns to the object's start so the dynamic text adapter sees
 * every key. Because of that second pass, the reader must be buffered, which the parent arranges
 * with obj(true). Serialising writes __typename and then the fragment's fields into the same
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object YourTeamEmptyCardFragmentImpl_ResponseAdapter_HeaderText :
    Adapter<YourTeamEmptyCardFragment.HeaderText> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourTeamEmptyCardFragment.HeaderText {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter can read the same object again
    reader.rewind()
    val dynamicTextFragment =
        DynamicTextFragmentImpl_ResponseAdapter.DynamicTextFragment.fromJson(reader,
        customScalarAdapters)
    // Fails with NullPointerException if __typename never appeared in the object.
    return YourTeamEmptyCardFragment.HeaderText(
      __typename = __typename!!,
      dynamicTextFragment = dynamicTextFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: YourTeamEmptyCardFragment.HeaderText
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes into the object already open on this writer rather than under
    // its own key.
    DynamicTextFragmentImpl_ResponseAdapter.DynamicTextFragment.toJson(writer,
        customScalarAdapters, value.dynamicTextFragment)
  }
}
