/*
 * Converts an OnRentalAvailabilityDateFilter to and from JSON through its single
 * rentalAvailabilityDate field. That field's object is handled by the RentalAvailabilityDate
 * adapter wrapped with obj() and nullable(). Both directions assume the enclosing object is
 * already open.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnRentalAvailabilityDateFilter` : Adapter<GetSearchRefinementPillsQuery.OnRentalAvailabilityDateFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("rentalAvailabilityDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnRentalAvailabilityDateFilter {
      // Starts null and stays null when the response omits rentalAvailabilityDate or sends it as
      // JSON null. In either case the constructor below receives null.
      var rentalAvailabilityDate: GetSearchRefinementPillsQuery.RentalAvailabilityDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rentalAvailabilityDate = RentalAvailabilityDate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.OnRentalAvailabilityDateFilter(
        rentalAvailabilityDate = rentalAvailabilityDate
      )
    }

    /**
     * Writes only the key and its value; beginning and ending the surrounding object is left to
     * whoever calls this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnRentalAvailabilityDateFilter) {
      writer.name("rentalAvailabilityDate")
      RentalAvailabilityDate.obj().nullable().toJson(writer, customScalarAdapters, value.rentalAvailabilityDate)
    }
  }
