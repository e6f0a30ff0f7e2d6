/*
 * Converts the Enrichment part of a PersonalizedShoppingQuery response between JSON and its Kotlin
 * class. fromJson collects the single lastSale field and hands its object to the LastSale adapter,
 * wrapped so a JSON null becomes a null property. toJson writes the field back through the same
 * wrapped adapter, so both directions use one adapter chain.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import java.io.IOException

object `PersonalizedShoppingQuery_ResponseAdapter$Enrichment` : Adapter<PersonalizedShoppingQuery.Enrichment> {
    /**
     * selectName reports index 0 of this list for the lastSale key.
     */
    private val RESPONSE_NAMES: List<String> = listOf("lastSale")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Enrichment {
        var _lastSale: PersonalizedShoppingQuery.LastSale? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested JSON object around the LastSale adapter, and nullable()
                // lets a JSON null through as null.
                0 -> _lastSale = `PersonalizedShoppingQuery_ResponseAdapter$LastSale`.obj().nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.Enrichment(
                        _lastSale
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Enrichment) {

        writer.name("lastSale")
        `PersonalizedShoppingQuery_ResponseAdapter$LastSale`.obj().nullable().toJson(writer, customScalarAdapters, value.lastSale)
    }
}
