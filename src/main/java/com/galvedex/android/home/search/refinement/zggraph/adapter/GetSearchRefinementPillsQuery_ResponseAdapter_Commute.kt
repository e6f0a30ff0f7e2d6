/*
 * Converts the commute part of the refinement-pills query response between JSON and
 * GetSearchRefinementPillsQuery.Commute. fromJson reads fields by name from a JSON object that is
 * already open. It hands the nested coordinates to the DestinationLatLong adapter and the two enum
 * fields to their type adapters, then builds the Commute. toJson writes the same four keys back in
 * a fixed order. Neither method opens or closes the enclosing object: the caller must do it, as
 * the obj() wrapper does when this adapter is nested.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfTheDay
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteMode_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TimeOfTheDay_ResponseAdapter

// ------------------------------------------------------------------------------------------------
// Apollo Adapter
// ------------------------------------------------------------------------------------------------
object `GetSearchRefinementPillsQuery_ResponseAdapter$Commute` : Adapter<GetSearchRefinementPillsQuery.Commute> {
    /**
     * Fields may arrive in any order because selectName maps each name to its index in
     * RESPONSE_NAMES. For example, "timeOfDay" gives 2 and lands in the timeOfDay branch. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.Commute {
        var destinationLatLong: GetSearchRefinementPillsQuery.DestinationLatLong? = null
        var mode: CommuteMode? = null
        var timeOfDay: TimeOfTheDay? = null
        var maxCommuteTimeInMinutes: Int? = null
        // The else branch is the only way out of this loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> destinationLatLong = `GetSearchRefinementPillsQuery_ResponseAdapter$DestinationLatLong`.obj()
                    .fromJson(reader, customScalarAdapters)
                1 -> mode = CommuteMode_ResponseAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> timeOfDay = TimeOfTheDay_ResponseAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                // The non-null IntAdapter is used here, unlike the nullable wrappers above,
                // matching the non-null maxCommuteTimeInMinutes in Commute.
                3 -> maxCommuteTimeInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // destinationLatLong and maxCommuteTimeInMinutes are required, so if the response lacks
        // either key the !! throws NullPointerException. mode and timeOfDay may stay null.
        return GetSearchRefinementPillsQuery.Commute(
            destinationLatLong = destinationLatLong!!,
            mode = mode,
            timeOfDay = timeOfDay,
            maxCommuteTimeInMinutes = maxCommuteTimeInMinutes!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRefinementPillsQuery.Commute
    ) {
        // Keys are always written in this order, whatever order fromJson read them in.
        writer.name("destinationLatLong")
        `GetSearchRefinementPillsQuery_ResponseAdapter$DestinationLatLong`.obj()
            .toJson(writer, customScalarAdapters, value.destinationLatLong)
        writer.name("mode")
        CommuteMode_ResponseAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.mode)
        writer.name("timeOfDay")
        TimeOfTheDay_ResponseAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.timeOfDay)
        writer.name("maxCommuteTimeInMinutes")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxCommuteTimeInMinutes)
    }

    /**
     * Each name's position is the index tested in fromJson's when. Reordering or inserting here
     * without changing those branches would send values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "destinationLatLong",
        "mode",
        "timeOfDay",
        "maxCommuteTimeInMinutes"
    )
}
