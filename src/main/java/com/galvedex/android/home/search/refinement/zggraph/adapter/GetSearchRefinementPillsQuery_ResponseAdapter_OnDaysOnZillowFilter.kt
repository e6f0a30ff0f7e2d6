/*
 * Converts the single-field filter variant of a GetSearchRefinementPillsQuery response between
 * JSON and its Kotlin class; fromJson fills one nullable nested object, and toJson writes it back
 * under the same key.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnDaysOnZillowFilter` : Adapter<GetSearchRefinementPillsQuery.OnDaysOnZillowFilter> {
  private val RESPONSE_NAMES = listOf("daysOnZillow")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnDaysOnZillowFilter {
    var _daysOnZillow: GetSearchRefinementPillsQuery.DaysOnZillow? = null

    while (true) {
      // Only a result of 0 reads the value; anything else ends the loop, so an absent key leaves
      // the field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a Kotlin null instead of failing, and a repeated key
        // overwrites the earlier value.
        0 -> _daysOnZillow = `GetSearchRefinementPillsQuery_ResponseAdapter$DaysOnZillow`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSearchRefinementPillsQuery.OnDaysOnZillowFilter(
       daysOnZillow = _daysOnZillow
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnDaysOnZillowFilter,
  ) {
    // The key is written even when the value is null.
    writer.name("daysOnZillow")
    `GetSearchRefinementPillsQuery_ResponseAdapter$DaysOnZillow`.obj().nullable().toJson(writer, customScalarAdapters, value.daysOnZillow)
  }
}
