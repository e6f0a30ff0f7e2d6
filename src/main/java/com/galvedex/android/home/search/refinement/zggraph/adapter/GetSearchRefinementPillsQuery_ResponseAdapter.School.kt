/*
 * Converts the school filter object to and from GetSearchRefinementPillsQuery.School. Its only
 * field, "value", is left untyped: NullableAnyAdapter reads whatever JSON value is present and
 * writes it back out.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object School : Adapter<GetSearchRefinementPillsQuery.School> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.School {
      var value: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A second "value" key overwrites the first, and if the key is absent the built object
          // has value = null.
          0 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.School(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.School
    ) {
      // This must be called inside an object the caller has opened, because only the key and its
      // value are written here.
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
