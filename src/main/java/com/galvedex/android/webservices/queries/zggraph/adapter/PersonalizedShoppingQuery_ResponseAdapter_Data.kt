/*
 * Reads and writes the top-level data of a PersonalizedShoppingQuery response, which holds a
 * single field, personalizedShopping. The contents of that field are delegated to the
 * PersonalizedShopping adapter through obj().nullable(). This adapter only matches the one key and
 * wraps the result in PersonalizedShoppingQuery.Data.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object PersonalizedShoppingQuery_ResponseAdapter_Data : Adapter<PersonalizedShoppingQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("personalizedShopping")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Data {
        var _personalizedShopping: PersonalizedShoppingQuery.PersonalizedShopping? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only name in RESPONSE_NAMES. If the key is absent or its value is
                // JSON null, Data is built with personalizedShopping set to null.
                0 -> _personalizedShopping = PersonalizedShoppingQuery_ResponseAdapter_PersonalizedShopping.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedShoppingQuery.Data(
            personalizedShopping = _personalizedShopping
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Data) {
        writer.name("personalizedShopping")
        // A null personalizedShopping is written as JSON null rather than omitted, so the key is
        // always present in the output.
        PersonalizedShoppingQuery_ResponseAdapter_PersonalizedShopping.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShopping)
    }
}
