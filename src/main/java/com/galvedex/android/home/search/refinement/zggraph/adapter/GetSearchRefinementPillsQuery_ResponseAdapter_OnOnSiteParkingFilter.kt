/*
 * Reads and writes OnOnSiteParkingFilter, whose only field, "hasOnSiteParking", is a nullable
 * nested object. The HasOnSiteParking adapter in this package parses and writes that object
 * through obj() and nullable(). fromJson and toJson handle only the field itself, so the caller
 * must already have begun the surrounding JSON object.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.HasOnSiteParking
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnOnSiteParkingFilter

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnOnSiteParkingFilter` : Adapter<OnOnSiteParkingFilter> {
    private val RESPONSE_NAMES = listOf(
        "hasOnSiteParking",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnOnSiteParkingFilter {
        // Left null when the key never appears, so a missing field does not fail construction of
        // the filter.
        var hasOnSiteParking:
            HasOnSiteParking? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter is named by its full package path because the imported model class
                // HasOnSiteParking has the same simple name.
                0 ->
                    hasOnSiteParking = com.galvedex.android.home.search.refinement.zggraph.adapter.HasOnSiteParking.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return OnOnSiteParkingFilter(
            hasOnSiteParking = hasOnSiteParking
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnOnSiteParkingFilter
    ) {
        // The key is written unconditionally, so the output carries "hasOnSiteParking" even when
        // the value is null.
        writer.name("hasOnSiteParking")
        com.galvedex.android.home.search.refinement.zggraph.adapter.HasOnSiteParking.obj().nullable().toJson(writer, customScalarAdapters, value.hasOnSiteParking)
    }
}
