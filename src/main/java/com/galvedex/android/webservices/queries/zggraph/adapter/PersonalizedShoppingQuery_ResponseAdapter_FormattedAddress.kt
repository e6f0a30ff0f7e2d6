/*
 * Maps the FormattedAddress part of a PersonalizedShoppingQuery response to and from JSON. Its one
 * field, line1, is a nullable string read and written with the library's NullableStringAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import java.io.IOException

object `PersonalizedShoppingQuery_ResponseAdapter$FormattedAddress` : Adapter<PersonalizedShoppingQuery.FormattedAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("line1")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.FormattedAddress {
        var _line1: String? = null
        // The loop runs until selectName returns anything but 0. A missing line1 leaves the result
        // null, and a repeated one keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _line1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return PersonalizedShoppingQuery.FormattedAddress(
                        _line1
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.FormattedAddress) {

        // There is no beginObject here because the caller wraps these fields in the enclosing
        // object.
        writer.name("line1")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.line1)
    }
}
