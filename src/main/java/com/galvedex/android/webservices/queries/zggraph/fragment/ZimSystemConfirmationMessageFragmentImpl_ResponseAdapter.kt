/*
 * Converts a system confirmation message between JSON and its model, which adds an optional icon
 * to the shared message fields. fromJson reads __typename and icon, rewinds, and has
 * ZimMessageFragment's adapter parse the same object into a nested fragment. toJson writes
 * __typename and icon, then lets that adapter append the message fields. The rewind requires the
 * caller to supply a buffered reader.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMIconType_ResponseAdapter

object ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter {
  object ZimSystemConfirmationMessageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "icon"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment {
      var __typename: String? = null
      var icon: ZIMIconType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // icon is optional: a JSON null and a missing field both leave it null. __typename, by
          // contrast, must be present or the !! below throws.
          1 -> icon = ZIMIconType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val zimMessageFragment = ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment(
        __typename = __typename!!,
        icon = icon,
        zimMessageFragment = zimMessageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("icon")
      ZIMIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.icon)

      // Written last into the same open object, so the message fields appear beside icon rather
      // than nested under it.
      ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.toJson(writer, customScalarAdapters, value.zimMessageFragment)
    }
  }
}
