/*
 * Converts a participant object that holds only a systemName string between JSON and its model,
 * with no rewind or nested fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ZimZillowParticipantFragmentImpl_ResponseAdapter {
  object ZimZillowParticipantFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "systemName"
    )

    /**
     * The loop ends once selectName reports no further listed field. If systemName never appeared,
     * the !! below throws, so the field is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment {
      var systemName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> systemName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment(
        systemName = systemName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimZillowParticipantFragment,
    ) {
      // Writes only the one name and value, so the caller must already have opened the enclosing
      // object.
      writer.name("systemName")
      StringAdapter.toJson(writer, customScalarAdapters, value.systemName)
    }
  }
}
