/*
 * Converts a ContactedRentalsQuery.MenuAction between JSON and its model. The model has four
 * nullable string fields: action, url, text and data. fromJson collects them in any order and
 * builds the object once no known name remains. toJson writes them in the list's order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import java.io.IOException

object `ContactedRentalsQuery_ResponseAdapter$MenuAction` : Adapter<ContactedRentalsQuery.MenuAction> {
    /**
     * The index selectName returns into this list picks the branch below, so "action" is 0 and
     * "data" is 3. Keep the list and the branches in step when editing either.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "url", "text", "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.MenuAction {
        var action: String? = null
        var url: String? = null
        var text: String? = null
        var data: String? = null
        // Each field that does not appear in the JSON stays null. A result outside 0 to 3 stops
        // reading and returns what was collected.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactedRentalsQuery.MenuAction(
            action = action, url = url, text = text,
            data = data
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: ContactedRentalsQuery.MenuAction) {
        // All four names are always emitted, with JSON null for missing values, and no surrounding
        // object braces are written here.
        writer.name("action")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("data")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }
}
