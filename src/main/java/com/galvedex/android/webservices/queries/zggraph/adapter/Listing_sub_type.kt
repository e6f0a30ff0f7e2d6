/*
 * Reads and writes the Listing_sub_type object of a ContactedRentalsQuery response, which holds a
 * single nullable Boolean named is_roomForRent. The GdpProperty adapter uses this type for its
 * listing_sub_type field.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import java.io.IOException

object `ContactedRentalsQuery_ResponseAdapter$Listing_sub_type` : Adapter<ContactedRentalsQuery.Listing_sub_type> {
    private val RESPONSE_NAMES: List<String> = listOf("is_roomForRent")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ContactedRentalsQuery.Listing_sub_type {
        var is_roomForRent: Boolean? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter accepts true, false or null. If the key is absent,
                // is_roomForRent stays null, which is distinct from false.
                0 -> is_roomForRent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactedRentalsQuery.Listing_sub_type(
            is_roomForRent = is_roomForRent
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.Listing_sub_type) {
        // The key is written even when the value is null, so a null round-trips as an explicit
        // JSON null rather than an omitted key.
        writer.name("is_roomForRent")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_roomForRent)
    }
}
