/*
 * Serializes and parses the ModalAdditionalContent object of a ContactedRentalsQuery response. It
 * holds a nullable description string and a nullable nested textLink object. The textLink is
 * delegated to the TextLink adapter nested in ContactedRentalsQuery_ResponseAdapter, wrapped so it
 * handles its own braces and accepts JSON null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import java.io.IOException

object `ContactedRentalsQuery_ResponseAdapter$ModalAdditionalContent` : Adapter<ContactedRentalsQuery.ModalAdditionalContent> {
    private val RESPONSE_NAMES: List<String> = listOf("description", "textLink")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ContactedRentalsQuery.ModalAdditionalContent {
        var description: String? = null
        var textLink: ContactedRentalsQuery.TextLink? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The TextLink adapter is reached through ContactedRentalsQuery_ResponseAdapter,
                // while siblings such as Photo are referenced as separate top-level objects. The
                // wrappers are the same either way: obj() opens and closes the nested object, and
                // nullable() turns JSON null into a null field.
                1 -> textLink = ContactedRentalsQuery_ResponseAdapter.TextLink.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactedRentalsQuery.ModalAdditionalContent(
            description = description, textLink =
            textLink
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ModalAdditionalContent) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("textLink")
        // The nested textLink uses the same obj().nullable() chain as reading, so a null value is
        // written as JSON null and a non-null one as a full nested object.
        ContactedRentalsQuery_ResponseAdapter.TextLink.obj().nullable().toJson(writer, customScalarAdapters,
                value.textLink)
    }
}
