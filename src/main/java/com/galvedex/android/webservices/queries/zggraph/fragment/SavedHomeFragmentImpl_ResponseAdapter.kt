/*
 * Reads and writes SavedHomeFragment as JSON through a single nested adapter. fromJson starts both
 * fields at null, fills whichever keys selectName matches and builds the model when the loop ends;
 * toJson writes both keys in RESPONSE_NAMES order, nulls included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object SavedHomeFragmentImpl_ResponseAdapter {
  // The nested adapter object shadows the model class name, so the model is fully qualified.
  object SavedHomeFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment> {
    /**
     * Index 0 is categories and 1 is saveDateTime in the when branches of fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "categories",
      "saveDateTime"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment {
      var categories: List<String?>? = null
      var saveDateTime: Any? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() accepts a null list and NullableStringAdapter accepts null
          // entries, so ["a", null] reads as listOf("a", null).
          0 -> categories = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON value arrives, such as a string, number, map or
          // list, so callers must check its runtime type.
          1 -> saveDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment(
        categories = categories,
        saveDateTime = saveDateTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
    ) {
      writer.name("categories")
      // Mirrors the read chain, so a list with null entries is written back as a JSON array with
      // nulls.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.categories)
      writer.name("saveDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.saveDateTime)
    }
  }
}
