/*
 * Reads and writes the ContactForm_viewer fragment, the viewer's name and email. Reading keeps
 * whichever of the two keys appear and leaves any missing one null. Unlike the
 * ContactForm_property adapter, this one supports writing.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactForm_viewerImpl_ResponseAdapter {
  object ContactForm_viewer : Adapter<com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer> {
    val RESPONSE_NAMES: List<String> = listOf("name", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer {
      var name: String? = null
      var email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer(name = name, email = email)
    }

    /**
     * Writes only the two keys and their values, with null written as JSON null. It opens no
     * object, so the caller must already be inside one and must close it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
