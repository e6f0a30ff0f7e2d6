/*
 * Converts a ListedBy section to and from JSON, passing each element to the Element adapter
 * through a list wrapper and the text style to its own response adapter. Both fields are optional,
 * so an object with neither key yields a ListedBy holding two nulls rather than failing.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Element
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.ListedBy
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListedBySectionTextStyle_ResponseAdapter

object `ListedByFragmentImpl_ResponseAdapter$ListedBy` : Adapter<ListedBy> {
  private val RESPONSE_NAMES: List<String> = listOf(
          "elements",
          "textStyle"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListedBy {
    var _elements: List<Element>? = null
    var _textStyle: ListedBySectionTextStyle? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapper order matters: obj() for each element, list() for the array, and nullable()
        // outermost. The array itself may therefore be null, but no null handling is applied to
        // individual entries, which matches List<Element>.
        0 -> _elements = `ListedByFragmentImpl_ResponseAdapter$Element`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _textStyle = ListedBySectionTextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! appears here: keys that never appeared leave their properties null.
    return ListedBy(
      elements = _elements,
      textStyle = _textStyle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListedBy) {
    writer.name("elements")
    `ListedByFragmentImpl_ResponseAdapter$Element`.obj().list().nullable().toJson(writer, customScalarAdapters, value.elements)
    writer.name("textStyle")
    ListedBySectionTextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
  }
}
