/*
 * Reads and writes the JSON of a tip fragment holding an optional icon and a required text.
 * fromJson collects fields by name until selectName matches neither of them, then builds the
 * fragment; toJson writes icon, then text.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowIcon_ResponseAdapter

object SubmitFlowTipFragmentImpl_ResponseAdapter {
  object SubmitFlowTipFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment> {
    private val RESPONSE_NAMES = listOf("icon", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment {
      var _icon: SubmitFlowIcon? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null icon through as null instead of failing in the
          // icon adapter.
          0 -> _icon = SubmitFlowIcon_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent icon stays null and is accepted, but an absent text makes the !! throw
      // NullPointerException.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment(
        icon = _icon,
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment
    ) {
      // A null icon is still written, as a JSON null, through the same nullable wrapper.
      writer.name("icon")
      SubmitFlowIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.icon)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
