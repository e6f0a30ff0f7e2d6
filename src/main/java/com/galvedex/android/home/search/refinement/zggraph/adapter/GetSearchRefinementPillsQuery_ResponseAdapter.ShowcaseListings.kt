/*
 * Reads and writes the showcase listings filter object as
 * GetSearchRefinementPillsQuery.ShowcaseListings, decoding "value" with
 * BooleanFilterValue_ResponseAdapter wrapped in nullable(). Data goes from the reader into a local
 * during the name-matching loop and then into the constructed object. toJson reverses this for the
 * one key.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BooleanFilterValue_ResponseAdapter

object ShowcaseListings : Adapter<GetSearchRefinementPillsQuery.ShowcaseListings> {
    /**
     * A name's position in this list is the index matched in fromJson, so "value" must stay at 0.
     */
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.ShowcaseListings {
      var value: BooleanFilterValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop, and a repeated "value" keeps the last one read.
          0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.ShowcaseListings(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.ShowcaseListings
    ) {
      // No begin or end call is made here, so the caller must already have an object open on the
      // writer.
      writer.name("value")
      BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
