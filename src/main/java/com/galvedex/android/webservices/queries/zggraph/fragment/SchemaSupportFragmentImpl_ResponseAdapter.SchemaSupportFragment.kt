/*
 * Reads and writes a SchemaSupportFragment as a flat JSON object of two nullable strings, with no
 * rewind and no nested fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// region SchemaSupportFragment
@StabilityInferred(parameters = 0)
object SchemaSupportFragmentImpl_ResponseAdapter {
  object SchemaSupportFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SchemaSupportFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("schemaKey", "schemaVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.SchemaSupportFragment {
      var schemaKey: String? = null
      var schemaVersion: String? = null
      // Any selectName result other than 0 or 1 ends the loop. A field that never appears keeps
      // its null start value, so {"schemaKey":"a"} gives schemaKey "a" and schemaVersion null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schemaKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> schemaVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is needed, since both constructor parameters accept null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.SchemaSupportFragment(
        schemaKey = schemaKey,
        schemaVersion = schemaVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SchemaSupportFragment
    ) {
      // Both names are always written, and a null value goes out as JSON null. As in the other
      // adapters, the enclosing object must already be open.
      writer.name("schemaKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.schemaKey)
      writer.name("schemaVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.schemaVersion)
    }
  }
}
// endregion
