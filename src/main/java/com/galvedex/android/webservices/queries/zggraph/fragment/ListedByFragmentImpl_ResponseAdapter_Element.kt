/*
 * Converts Element to and from JSON, reusing the Action adapter for the nested action object and
 * the string adapter for id and text. Only action may be missing or null; id and text must be
 * present for construction to succeed.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Element

object `ListedByFragmentImpl_ResponseAdapter$Element` : Adapter<Element> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "action",
    "id",
    "text"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Element {
    var _action: ListedByFragment.Action? = null
    var _id: kotlin.String? = null
    var _text: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested action object, and nullable() lets a JSON null come through as
        // a null action instead of reaching the Action adapter.
        0 -> _action = `ListedByFragmentImpl_ResponseAdapter$Action`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing action simply stays null, but a missing id or text makes its !! throw
    // NullPointerException.
    return Element(
      action = _action,
      id = _id!!,
      text = _text!!
    )
  }

  /**
   * Writes only name and value pairs; the enclosing braces come from the obj() wrapper used where
   * this adapter is called.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Element) {
    writer.name("action")
    `ListedByFragmentImpl_ResponseAdapter$Action`.obj().nullable().toJson(writer, customScalarAdapters, value.action)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
