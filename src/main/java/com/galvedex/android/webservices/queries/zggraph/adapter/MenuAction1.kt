/*
 * Converts a ContactedRentalsQuery.MenuAction1 to and from JSON. It differs from MenuAction by an
 * extra requestPayload string and a different field order, with text before url. All five fields
 * are nullable strings, read in any order by fromJson and written in a fixed order by toJson.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import java.io.IOException

object `ContactedRentalsQuery_ResponseAdapter$MenuAction1` : Adapter<ContactedRentalsQuery.MenuAction1> {
    /**
     * Here "text" is index 1 and "url" is index 2, the reverse of MenuAction. The branch numbers
     * below follow this list and not the other adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "requestPayload",
        "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.MenuAction1 {
        var action: String? = null
        var text: String? = null
        var url: String? = null
        var requestPayload: String? = null
        var data: String? = null
        // The loop fills the five locals by index and stops at the first result outside 0 to 4.
        // Any field that never appears therefore comes back null.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> requestPayload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactedRentalsQuery.MenuAction1(
            action = action, text = text,
            url = url, requestPayload = requestPayload, data = data
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: ContactedRentalsQuery.MenuAction1) {
        // The write order is action, text, url, requestPayload, data. Null values are written as
        // JSON null rather than skipped.
        writer.name("action")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("requestPayload")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestPayload)
        writer.name("data")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    }
}
