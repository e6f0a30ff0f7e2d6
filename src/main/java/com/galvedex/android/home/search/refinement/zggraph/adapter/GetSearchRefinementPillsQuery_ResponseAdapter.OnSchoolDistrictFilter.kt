/*
 * Reads and writes an OnSchoolDistrictFilter by its single schoolDistrict field, whose nested
 * object goes through the SchoolDistrict adapter wrapped in obj() and nullable(). Neither method
 * opens or closes the surrounding JSON object.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnSchoolDistrictFilter` : Adapter<GetSearchRefinementPillsQuery.OnSchoolDistrictFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("schoolDistrict")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnSchoolDistrictFilter {
      var schoolDistrict: GetSearchRefinementPillsQuery.SchoolDistrict? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reaching this branch again would replace schoolDistrict with the newer value. Any
          // result other than 0 ends the loop.
          0 -> schoolDistrict = SchoolDistrict.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.OnSchoolDistrictFilter(
        schoolDistrict = schoolDistrict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnSchoolDistrictFilter) {
      // The key is emitted even when schoolDistrict is null, so the output carries an explicit
      // JSON null.
      writer.name("schoolDistrict")
      SchoolDistrict.obj().nullable().toJson(writer, customScalarAdapters, value.schoolDistrict)
    }
  }
