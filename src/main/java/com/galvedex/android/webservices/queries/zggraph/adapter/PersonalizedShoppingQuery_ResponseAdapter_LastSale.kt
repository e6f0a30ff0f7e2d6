/*
 * Reads and writes the LastSale part of a PersonalizedShoppingQuery response, which holds the
 * single lastSoldDate field.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import java.io.IOException

object `PersonalizedShoppingQuery_ResponseAdapter$LastSale` : Adapter<PersonalizedShoppingQuery.LastSale> {
    private val RESPONSE_NAMES: List<String> = listOf("lastSoldDate")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.LastSale {
        // The type is Any? because NullableAnyAdapter returns whatever JSON value it finds, such
        // as a string, number, map or list, without converting it to a date type.
        var _lastSoldDate: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _lastSoldDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.LastSale(
                        _lastSoldDate
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.LastSale) {

        // The stored value goes back through NullableAnyAdapter, so a value read by fromJson is
        // written with the same adapter.
        writer.name("lastSoldDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastSoldDate)
    }
}
