/*
 * Reads and writes the fields a module carries when its type is Collection: a required name, an
 * optional caption, and optional lists of feedback entries and recommendations. The Module adapter
 * calls fromJson after rewinding to the start of the module object, so this loop meets the
 * module's other keys too and keeps only its own four. Each list element goes to the Feedback or
 * Rec adapter.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery

object `CollectionsQuery_ResponseAdapter$OnCollection` : Adapter<CollectionsQuery.OnCollection> {
  private val RESPONSE_NAMES = listOf("name", "caption", "feedback", "recs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.OnCollection {
    var _name: String? = null
    var _caption: String? = null
    var _feedback: List<CollectionsQuery.Feedback?>? = null
    var _recs: List<CollectionsQuery.Rec?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _feedback = `CollectionsQuery_ResponseAdapter$Feedback`.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> _recs = `CollectionsQuery_ResponseAdapter$Rec`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name must be present, and a missing name key makes the !! throw; caption, feedback and recs
    // may stay null.
    return CollectionsQuery.OnCollection(
      name = _name!!,
      caption = _caption,
      feedback = _feedback,
      recs = _recs
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.OnCollection,
  ) {
    // toJson writes no braces itself; the Module adapter calls it to add these keys inside the
    // module object.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("caption")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    writer.name("feedback")
    `CollectionsQuery_ResponseAdapter$Feedback`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.feedback)
    writer.name("recs")
    `CollectionsQuery_ResponseAdapter$Rec`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recs)
  }
}
