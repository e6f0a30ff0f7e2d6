/*
 * Converts the school entry of the refinement pills response between JSON and
 * GetSearchRefinementPillsQuery.OnSchoolFilter by handing its one "school" field to School,
 * wrapped with obj() and nullable(). Neither method begins or ends an object of its own, so the
 * caller must already be inside the enclosing JSON object when either runs.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object OnSchoolFilter : Adapter<GetSearchRefinementPillsQuery.OnSchoolFilter> {
  private val RESPONSE_NAMES = listOf("school")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetSearchRefinementPillsQuery.OnSchoolFilter {
    // Stays null if "school" never appears or holds JSON null.
    var school: GetSearchRefinementPillsQuery.School? = null

    loop@while (true) {
      // A result of 0 means the next key is "school"; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          school = School.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.OnSchoolFilter(
      school = school
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnSchoolFilter
  ) {
    writer.name("school")
    School.obj().nullable()
      .toJson(writer, customScalarAdapters, value.school)
  }
}
