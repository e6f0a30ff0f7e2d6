/*
 * Converts a benefits button object between JSON and its model. It reads only the __typename key
 * itself, then hands the whole object to the standard module button fragment adapter for the
 * remaining fields. Reading needs a reader that can rewind to the start of the object, which the
 * parent adapter gets by calling obj(true) to buffer the object. toJson writes __typename and then
 * lets the fragment adapter add its fields to the same open object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object YourTeamEmptyCardFragmentImpl_ResponseAdapter_BenefitsButton :
    Adapter<YourTeamEmptyCardFragment.BenefitsButton> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourTeamEmptyCardFragment.BenefitsButton {
    var __typename: String? = null
    // The loop stores __typename when selectName returns 0 and stops on any other index, so each
    // remaining key is left for the fragment adapter.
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
    // Throws NullPointerException when no __typename value was read.
    return YourTeamEmptyCardFragment.BenefitsButton(
      __typename = __typename!!,
      standardModuleButtonFragment = standardModuleButtonFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: YourTeamEmptyCardFragment.BenefitsButton
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    StandardModuleButtonFragmentImpl_ResponseAdapter.StandardModuleButtonFragment.toJson(writer,
        customScalarAdapters, value.standardModuleButtonFragment)
  }
}
