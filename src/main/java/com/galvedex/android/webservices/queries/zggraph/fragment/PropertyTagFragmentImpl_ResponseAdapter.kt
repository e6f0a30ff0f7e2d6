/*
 * Converts PropertyTagFragment to and from JSON. fromJson collects the four fields by their index
 * in RESPONSE_NAMES until selectName returns a result outside 0 to 3, then enforces the two
 * required fields. toJson writes the same four names, in the same order, into an object the caller
 * has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PropertyTagFragmentImpl_ResponseAdapter {
  object PropertyTagFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment> {
    /**
     * Positions 0 to 3 must stay aligned with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("tagText", "propertyTagId", "isPublic",
        "createdDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment {
      var tagText: String? = null
      var propertyTagId: String? = null
      var isPublic: Boolean? = null
      var createdDateTime: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> propertyTagId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // createdDateTime has no fixed type here, so NullableAnyAdapter keeps whatever value the
          // reader produces, and toJson writes it back through the same adapter.
          3 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // propertyTagId and isPublic are non-null in the fragment, so a response lacking either one
      // throws a NullPointerException here; tagText and createdDateTime may stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment(
        tagText = tagText,
        propertyTagId = propertyTagId!!,
        isPublic = isPublic!!,
        createdDateTime = createdDateTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment
    ) {
      writer.name("tagText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
      writer.name("propertyTagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyTagId)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("createdDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
    }
  }
}
