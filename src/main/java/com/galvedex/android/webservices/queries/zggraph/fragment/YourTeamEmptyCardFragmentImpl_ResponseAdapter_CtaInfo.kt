/*
 * Converts the call-to-action info object between JSON and its model, pairing its __typename with
 * a standard module button fragment. The first pass over the buffered object picks out __typename
 * only. The object is then rewound so the fragment adapter can parse it from the start. Writing
 * puts __typename first and then appends the fragment's own fields without opening a nested
 * object, so both end up side by side in one JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object YourTeamEmptyCardFragmentImpl_ResponseAdapter_CtaInfo :
    Adapter<YourTeamEmptyCardFragment.CtaInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourTeamEmptyCardFragment.CtaInfo {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter can read the same object again
    reader.rewind()
    val standardModuleButtonFragment =
        StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.fromJson(reader,
        customScalarAdapters)
    // __typename is required here, so an object that lacked it fails with NullPointerException
    // instead of producing a CtaInfo.
    return YourTeamEmptyCardFragment.CtaInfo(
      __typename = __typename!!,
      standardModuleButtonFragment = standardModuleButtonFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: YourTeamEmptyCardFragment.CtaInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the fragment's fields land directly beside
    // __typename.
    StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer,
        customScalarAdapters, value.standardModuleButtonFragment)
  }
}
