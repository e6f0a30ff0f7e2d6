/*
 * Reads and writes the UserErrorFragment's single field. fromJson walks the object's names, keeps
 * the last message it sees, and then builds the fragment. toJson writes the same name back, so
 * RESPONSE_NAMES and the written name have to agree.
 */
package com.galvedex.android.notifications.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserErrorFragmentImpl_ResponseAdapter {
  object UserErrorFragment : Adapter<com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment> {
    private val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no message key, the local stays null and the !! throws instead of
      // building a fragment.
      return com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment(message = message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.notifications.zggraph.fragment.UserErrorFragment) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
