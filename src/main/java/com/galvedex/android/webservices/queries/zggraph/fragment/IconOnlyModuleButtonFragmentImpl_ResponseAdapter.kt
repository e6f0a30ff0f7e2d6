/*
 * Converts IconOnlyModuleButtonFragment to and from JSON. The outer adapter reads an optional icon
 * and a required navAction. The NavAction adapter reads __typename and then runs
 * NavigationActionFragment's adapter over the same object. Because that second pass rewinds the
 * reader, navAction is read and written through obj(true), which buffers the object first. A
 * missing required value shows up as a NullPointerException from the !! checks when the result is
 * built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubIconType_ResponseAdapter

@StabilityInferred(parameters = 0)
object IconOnlyModuleButtonFragmentImpl_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object IconOnlyModuleButtonFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "buttonIcon",
      "navAction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment {
      var buttonIcon: HubIconType? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment.NavAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null icon to null before HubIconType_ResponseAdapter is asked
          // to read it.
          0 -> buttonIcon = HubIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole navAction object so that NavAction.fromJson can call
          // reader.rewind() for its second pass.
          1 -> navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // navAction is required: if the key never appeared, the !! throws here instead of building a
      // half-filled fragment.
      return com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment(
        buttonIcon = buttonIcon,
        navAction = navAction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment
    ) {
      writer.name("buttonIcon")
      HubIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buttonIcon)

      writer.name("navAction")
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  @StabilityInferred(parameters = 0)
  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * This first pass only captures __typename. The rest of the object is read by the fragment
     * adapter after the rewind, and a missing __typename throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment.NavAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the object's first key, so it walks the same fields
      // as the first pass, __typename included.
      val navigationActionFragment = NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment.NavAction(
        __typename = __typename!!,
        navigationActionFragment = navigationActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment.NavAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name or nested object is written here, so the fragment's fields go into the same JSON
      // object right after __typename, matching how fromJson reads both from one object.
      NavigationActionFragmentImpl_ResponseAdapter.NavigationActionFragment.toJson(writer, customScalarAdapters, value.navigationActionFragment)
    }
  }
}
