/*
 * Converts the header fragment between JSON and its Kotlin model for the Apollo runtime. fromJson
 * collects the icon and name fields in whatever order the response lists them and then builds the
 * model. toJson writes the same two fields back in a fixed order. Neither method opens or closes
 * the surrounding JSON object, so whoever uses this adapter has to supply the braces.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter

object InstantVerificationWizardHeaderFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardHeaderFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment> {
    /**
     * The position of each entry is the index selectName returns: icon is 0 and name is 1, which
     * the when branches rely on, so reordering this list means renumbering them.
     */
    private val RESPONSE_NAMES = listOf("icon", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment {
      var _icon: ZHLIcon? = null
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null icon instead of passing it on to
          // ZHLIcon_ResponseAdapter.
          0 -> _icon = ZHLIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // name is required: if the response never contained it, _name is still null and !! throws. A
      // missing icon just stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment(
        icon = _icon,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment
    ) {
      writer.name("icon")
      ZHLIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
