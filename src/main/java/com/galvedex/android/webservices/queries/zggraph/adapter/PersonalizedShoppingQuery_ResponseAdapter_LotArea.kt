/*
 * Converts the LotArea part of a PersonalizedShoppingQuery response between JSON and Kotlin. It
 * uses the same size and sizeUnits layout and adapters as LivingArea but a separate result type.
 * fromJson collects whichever of the two keys selectName matches, leaving absent ones null, and
 * builds the LotArea when no further match is reported. toJson writes both fields back.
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

object `PersonalizedShoppingQuery_ResponseAdapter$LotArea` : Adapter<PersonalizedShoppingQuery.LotArea> {
    /**
     * In the when below, index 0 selects size and index 1 selects sizeUnits.
     */
    private val RESPONSE_NAMES: List<String> = listOf("size", "sizeUnits")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.LotArea {
        var _size: Double? = null
        var _sizeUnits: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A second size key overwrites the first, because the loop simply reassigns the
                // local.
                0 -> _size = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _sizeUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.LotArea(
                        _size,
                        _sizeUnits
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.LotArea) {

        writer.name("size")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.size)

        writer.name("sizeUnits")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sizeUnits)
    }
}
