/*
 * Root adapter for ListedByFragment: it reads and writes the single listedBy field, which chains
 * down through the ListedBy, Element and Action adapters in turn.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.ListedBy

public object `ListedByFragmentImpl_ResponseAdapter$ListedByFragment` : Adapter<ListedByFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
          "listedBy"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListedByFragment {
    var _listedBy: List<ListedBy?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the element chain, nullable() sits both inside and outside list(), matching
        // List<ListedBy?>?. A JSON null gives a null list, and [null, {...}] gives a list whose
        // first entry is null.
        0 -> _listedBy = `ListedByFragmentImpl_ResponseAdapter$ListedBy`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ListedByFragment(
      listedBy = _listedBy
    )
  }

  /**
   * Writes the field name and then its value; a null listedBy is written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListedByFragment) {
    writer.name("listedBy")
    `ListedByFragmentImpl_ResponseAdapter$ListedBy`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.listedBy)
  }
}
