/*
 * Converts a building description module between JSON and BuildingDescriptionModuleFragment.
 * fromJson scans the object for "description" and builds the data class, leaving the field null
 * when the key is absent or null. toJson writes that one field back by name into an object the
 * caller opens and closes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDescriptionModuleFragment as Data

internal object BuildingDescriptionModuleFragmentImpl_ResponseAdapter {
  internal object BuildingDescriptionModuleFragment :
      Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data {
      var description: String? = null
      // Any selectName result other than 0 ends the loop, so {"description": "Quiet corner unit"}
      // yields that text and {} yields Data(description = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
