/*
 * Decodes a property object in two passes over the same buffered object. The first pass picks out
 * __typename, then the reader is rewound and the fragment adapter reads its own fields from the
 * start. Writing mirrors this: it emits __typename, then lets the fragment adapter add its fields
 * to the same open object.
 */
package com.callano.android.touring.network.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.callano.android.touring.network.gdp.ContactFormDataQuery
import com.callano.android.touring.network.gdp.fragment.`ContactForm_propertyImpl_ResponseAdapter$ContactForm_property`

object `ContactFormDataQuery_ResponseAdapter$Property`: Adapter<ContactFormDataQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ContactFormDataQuery.Property {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val contactForm_property =
            `ContactForm_propertyImpl_ResponseAdapter$ContactForm_property`.fromJson(reader,
                customScalarAdapters)
        return ContactFormDataQuery.Property(
            __typename = __typename!!,
            contactForm_property = contactForm_property
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactFormDataQuery.Property
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes no object brackets of its own, because the enclosing obj wrapper opens and closes
        // the object around both writes.
        `ContactForm_propertyImpl_ResponseAdapter$ContactForm_property`.toJson(writer,
                customScalarAdapters, value.contactForm_property)
    }
}
