/*
 * Reads and writes the FloorPlan part of a PersonalizedShoppingQuery response, whose only field is
 * a list of units. Each list element goes through the Unit adapter as a nested object. fromJson
 * then drops null elements before building the FloorPlan, while toJson writes the stored list back
 * with the same adapter chain.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import java.io.IOException

object `PersonalizedShoppingQuery_ResponseAdapter$FloorPlan` : Adapter<PersonalizedShoppingQuery.FloorPlan> {
    private val RESPONSE_NAMES: List<String> = listOf("units")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.FloorPlan {
        var _units: List<PersonalizedShoppingQuery.Unit?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // From the inside out the chain is nested object, nullable element, list, nullable
                // list, so both the array and any element may be JSON null. For example, [a, null,
                // b] becomes [a, b] when the result is built, and a null or absent array stays
                // null.
                0 -> _units = `PersonalizedShoppingQuery_ResponseAdapter$Unit`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.FloorPlan(
                        _units?.filterNotNull()
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.FloorPlan) {

        writer.name("units")
        `PersonalizedShoppingQuery_ResponseAdapter$Unit`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.units)
    }
}
