/*
 * Reads and writes the Action selection of PropertyLeadSubmitFormFragment as JSON through the
 * Apollo Adapter interface. fromJson first scans for __typename. Only when that type is
 * LaunchUrlCTAAction does it rewind the reader and hand the same object to the
 * OnLaunchUrlCTAAction adapter. toJson mirrors this by writing __typename and then the inline
 * fragment's fields when they are present.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object Action : Adapter<PropertyLeadSubmitFormFragment.Action> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyLeadSubmitFormFragment.Action {
    var __typename: String? = null
    // Any selectName result other than 0 ends the scan, so only __typename is collected here.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename fails with IllegalStateException before any fragment is parsed.
    check(__typename != null) { "__typename was not found" }

    // For __typename "LaunchUrlCTAAction" the check passes and this field is filled; for any other
    // typename it stays null.
    val onLaunchUrlCTAAction: PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction?
    if (possibleTypes("LaunchUrlCTAAction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Rewinding returns to the start of the current object so the fragment adapter sees every
      // field, not just what follows __typename.
      reader.rewind()
      onLaunchUrlCTAAction = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnLaunchUrlCTAAction.fromJson(reader, customScalarAdapters)
    } else {
      onLaunchUrlCTAAction = null
    }

    return PropertyLeadSubmitFormFragment.Action(
      __typename = __typename,
      onLaunchUrlCTAAction = onLaunchUrlCTAAction
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyLeadSubmitFormFragment.Action) {
    // No beginObject or endObject here: the caller frames the object, and the fragment's fields
    // land in it too.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onLaunchUrlCTAAction != null) {
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnLaunchUrlCTAAction.toJson(writer, customScalarAdapters, value.onLaunchUrlCTAAction)
    }
  }
}
