/*
 * Converts a toggle button group between JSON and its Kotlin model. The group adapter reads the
 * buttons list and the selected IDs. Each button goes through the Button adapter, which takes
 * __typename and then rewinds so the button fragment adapter can parse the same object. Buttons
 * are read with obj(true), so each one is buffered and the rewind can work.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object InstantVerificationToggleButtonGroupImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Button : Adapter<InstantVerificationToggleButtonGroup.Button> {
    private val RESPONSE_NAMES:List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantVerificationToggleButtonGroup.Button {
      var __typename: String? = null
      // The loop stops at the first selectName result outside RESPONSE_NAMES; without __typename
      // the !! in the return throws.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding lets the button fragment adapter read the whole object from its start,
      // __typename included.
      reader.rewind()
      val instantVerificationButtonFragment =
          InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup.Button(
        __typename = __typename!!,
        instantVerificationButtonFragment = instantVerificationButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstantVerificationToggleButtonGroup.Button,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.toJson(writer,
          customScalarAdapters, value.instantVerificationButtonFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object InstantVerificationToggleButtonGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup> {
    private val RESPONSE_NAMES:List<String> = listOf("buttons", "selectedButtonIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup {
      var buttons: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup.Button>? = null
      var selectedButtonIDs: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buttons has no nullable wrapper, so a JSON null fails here and an absent field fails
          // at the !! below; an empty array gives an empty list.
          0 -> buttons =
              Button.obj(true).list().fromJson(reader, customScalarAdapters)
          // selectedButtonIDs may be null as a whole, but each ID must be a non-null string.
          1 -> selectedButtonIDs =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup(
        buttons = buttons!!,
        selectedButtonIDs = selectedButtonIDs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup,
    ) {
      // Fields are written in the same order fromJson lists them in RESPONSE_NAMES.
      writer.name("buttons")
      Button.obj(true).list().toJson(writer, customScalarAdapters, value.buttons)
      writer.name("selectedButtonIDs")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.selectedButtonIDs)
    }
  }
}
