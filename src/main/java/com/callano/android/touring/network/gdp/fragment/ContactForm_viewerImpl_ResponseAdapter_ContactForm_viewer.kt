/*
 * Maps the viewer fragment's name and email between JSON and ContactForm_viewer in a single pass.
 * On reading it takes whichever of the two keys appear, in any order, and on writing it emits
 * both. The caller positions the reader inside the object, so this adapter neither begins nor ends
 * it.
 */
package com.callano.android.touring.network.gdp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `ContactForm_viewerImpl_ResponseAdapter$ContactForm_viewer`: Adapter<ContactForm_viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ContactForm_viewer {
        var name: String? = null
        var email: String? = null
        // Either key may be missing or hold JSON null, and both cases leave that field null.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContactForm_viewer(
            name = name,
            email = email
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactForm_viewer
    ) {
        // Both keys are always written, with JSON null for a null field.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
