/*
 * Maps the one-field InstantTourData object of a ContactedRentalsQuery response to and from JSON,
 * with tourId read and written as a nullable string.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import java.io.IOException

object `ContactedRentalsQuery_ResponseAdapter$InstantTourData` : Adapter<ContactedRentalsQuery.InstantTourData> {
    private val RESPONSE_NAMES: List<String> = listOf("tourId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.InstantTourData {
        var tourId: String? = null
        // Only "tourId" maps to a branch, at index 0. Any other result ends the loop, and a
        // missing tourId leaves the field null.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> tourId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactedRentalsQuery.InstantTourData(
            tourId = tourId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.InstantTourData) {
        // The name is always written, so a null tourId is serialized as an explicit JSON null.
        writer.name("tourId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourId)
    }
}
