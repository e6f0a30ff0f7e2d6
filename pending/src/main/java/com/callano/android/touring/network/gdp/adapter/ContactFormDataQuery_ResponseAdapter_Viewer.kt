/*
 * Decodes a viewer object in two passes. The first reads only __typename, then after a rewind the
 * fragment adapter parses name and email from the same object into a ContactForm_viewer. Encoding
 * writes __typename followed by the fragment's fields into the one object the caller has already
 * opened.
 */
package com.callano.android.touring.network.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.callano.android.touring.network.gdp.ContactFormDataQuery
import com.callano.android.touring.network.gdp.fragment.`ContactForm_viewerImpl_ResponseAdapter$ContactForm_viewer`

object `ContactFormDataQuery_ResponseAdapter$Viewer`: Adapter<ContactFormDataQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ContactFormDataQuery.Viewer {
        // Stays null if the key is absent, which makes the non-null assertion below throw.
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The rewind works only because the Data adapter reads this object through obj(true),
        // which buffers it.
        val contactForm_viewer =
            `ContactForm_viewerImpl_ResponseAdapter$ContactForm_viewer`.fromJson(reader, customScalarAdapters)
        return ContactFormDataQuery.Viewer(
            __typename = __typename!!,
            contactForm_viewer = contactForm_viewer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactFormDataQuery.Viewer
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        `ContactForm_viewerImpl_ResponseAdapter$ContactForm_viewer`.toJson(writer, customScalarAdapters,
                value.contactForm_viewer)
    }
}
