/*
 * Converts OnParkingSpotsFilter between JSON and the model through its nullable "parkingSpots"
 * object. The ParkingSpots adapter nested inside GetSearchRefinementPillsQuery_ResponseAdapter
 * handles the inner fields. The caller must have opened the surrounding object before either
 * method runs.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.OnParkingSpotsFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery.ParkingSpots

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnParkingSpotsFilter` : Adapter<OnParkingSpotsFilter> {
    private val RESPONSE_NAMES = listOf(
        "parkingSpots",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnParkingSpotsFilter {
        // Stays null unless a "parkingSpots" entry is read. A JSON null there also leaves it null.
        var parkingSpots:
            ParkingSpots? = null
        while (true) {
            // Index 0 matches "parkingSpots". Any other value from selectName breaks out, ending
            // the read of this object's fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Qualifying through the enclosing adapter object separates this adapter from the
                // imported ParkingSpots model class.
                0 ->
                    parkingSpots = GetSearchRefinementPillsQuery_ResponseAdapter.ParkingSpots.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return OnParkingSpotsFilter(
            parkingSpots = parkingSpots
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnParkingSpotsFilter
    ) {
        // The field is written unconditionally, as a null literal when parkingSpots is null.
        writer.name("parkingSpots")
        GetSearchRefinementPillsQuery_ResponseAdapter.ParkingSpots.obj().nullable().toJson(writer, customScalarAdapters, value.parkingSpots)
    }
}
