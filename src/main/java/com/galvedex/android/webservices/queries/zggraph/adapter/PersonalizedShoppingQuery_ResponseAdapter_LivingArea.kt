/*
 * Converts the LivingArea part of a PersonalizedShoppingQuery response between JSON and Kotlin. It
 * pairs a numeric size with a sizeUnits string, which the code stores as text without checking it.
 * Keys may arrive in either order: each key that selectName matches fills its local, and the
 * object is built once no further match is reported.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import java.io.IOException

object `PersonalizedShoppingQuery_ResponseAdapter$LivingArea` : Adapter<PersonalizedShoppingQuery.LivingArea> {
    private val RESPONSE_NAMES: List<String> = listOf("size", "sizeUnits")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.LivingArea {
        // The size is read as a Double, so an integer such as 1200 in JSON becomes 1200.0.
        var _size: Double? = null
        var _sizeUnits: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _sizeUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.LivingArea(
                        _size,
                        _sizeUnits
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.LivingArea) {

        // size is written before sizeUnits, in list order, and nulls are emitted as JSON null.
        writer.name("size")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)

        writer.name("sizeUnits")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sizeUnits)
    }
}
