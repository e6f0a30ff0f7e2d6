/*
 * Reads and writes the query's top-level response object, which has two optional members, viewer
 * and property, each handled by its own adapter. Both nested adapters are wrapped by obj(true) and
 * nullable(). obj(true) opens and closes each member as a JSON object and buffers it. nullable()
 * turns a JSON null into a null member. The Viewer and Property adapters rely on that buffering
 * because they rewind their object.
 */
package com.callano.android.touring.network.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.callano.android.touring.network.gdp.ContactFormDataQuery

object `ContactFormDataQuery_ResponseAdapter$Data`: Adapter<ContactFormDataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("viewer", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ContactFormDataQuery.Data {
        var _viewer: ContactFormDataQuery.Viewer? = null
        var _property: ContactFormDataQuery.Property? = null
        // Keys may arrive in any order. A key that never appears leaves its member null, and any
        // index outside the list ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _viewer =
                    `ContactFormDataQuery_ResponseAdapter$Viewer`.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                1 -> _property =
                    `ContactFormDataQuery_ResponseAdapter$Property`.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContactFormDataQuery.Data(
            viewer = _viewer,
            property = _property
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactFormDataQuery.Data
    ) {
        writer.name("viewer")
        `ContactFormDataQuery_ResponseAdapter$Viewer`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.viewer)
        writer.name("property")
        `ContactFormDataQuery_ResponseAdapter$Property`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.property)
    }
}
