/*
 * Converts a description object between JSON and its model, made of a __typename string plus a
 * dynamic text fragment read from the same object. fromJson scans for __typename, rewinds, and
 * lets the dynamic text adapter read every field again from the start. The rewind works only
 * because the parent adapter passes in an object buffered through obj(true). toJson mirrors this
 * by writing __typename, then the fragment's fields, flat in one object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object YourTeamEmptyCardFragmentImpl_ResponseAdapter_Description :
    Adapter<YourTeamEmptyCardFragment.Description> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourTeamEmptyCardFragment.Description {
    var __typename: String? = null
    // For input such as an object with __typename and other keys, only __typename sets a value
    // here, and the loop ends at the first index other than 0.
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
    // The force unwrap makes __typename mandatory; its absence throws.
    return YourTeamEmptyCardFragment.Description(
      __typename = __typename!!,
      dynamicTextFragment = dynamicTextFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: YourTeamEmptyCardFragment.Description
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DynamicTextFragmentImpl_ResponseAdapter.DynamicTextFragment.toJson(writer,
        customScalarAdapters, value.dynamicTextFragment)
  }
}
