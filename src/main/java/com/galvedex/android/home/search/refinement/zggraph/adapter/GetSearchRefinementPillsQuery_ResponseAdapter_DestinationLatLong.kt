/*
 * Converts a latitude/longitude pair between JSON and
 * GetSearchRefinementPillsQuery.DestinationLatLong. The Commute adapter uses it, wrapped in obj(),
 * for a commute's destination. Both coordinates are required doubles, read and written with
 * DoubleAdapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

// ------------------------------------------------------------------------------------------------
// Apollo Adapter
// ------------------------------------------------------------------------------------------------
object `GetSearchRefinementPillsQuery_ResponseAdapter$DestinationLatLong` : Adapter<GetSearchRefinementPillsQuery.DestinationLatLong> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.DestinationLatLong {
        var latitude: Double? = null
        var longitude: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Values are taken as read, with no range check: a latitude of 120.0 is accepted.
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking either key throws NullPointerException here, so a half-filled
        // coordinate never reaches Commute.
        return GetSearchRefinementPillsQuery.DestinationLatLong(
            latitude = latitude!!,
            longitude = longitude!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRefinementPillsQuery.DestinationLatLong
    ) {
        // Latitude is written before longitude, the same order as RESPONSE_NAMES.
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    /**
     * "latitude" maps to index 0 and "longitude" to index 1 in fromJson. Swapping them would swap
     * the coordinates.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "latitude",
        "longitude"
    )
}
