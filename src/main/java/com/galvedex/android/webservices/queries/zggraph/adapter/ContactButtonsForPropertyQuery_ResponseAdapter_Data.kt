/*
 * Top-level adapter for the query data. It reads the optional property object and the optional
 * list of contact buttons, passing each to its own adapter. Either field may be absent or null
 * without an error. List entries are parsed one by one through the ContactButtonsForProperty
 * adapter, so one malformed entry makes the whole list, and with it fromJson, throw.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_Data : Adapter<ContactButtonsForPropertyQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("property", "contactButtonsForProperty")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.Data {
    var property : ContactButtonsForPropertyQuery.Property? = null
    var contactButtonsForProperty :
        List<ContactButtonsForPropertyQuery.ContactButtonsForProperty>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null for property; obj() reads the nested object through the
        // Property adapter.
        0 -> property =
            ContactButtonsForPropertyQuery_ResponseAdapter_Property.obj().nullable().fromJson(reader, customScalarAdapters)
        // list() applies obj() to each array element in order, and the outer nullable() accepts a
        // null array; the elements themselves are read as objects.
        1 -> contactButtonsForProperty = ContactButtonsForPropertyQuery_ResponseAdapter_ContactButtonsForProperty.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Example: {"property":null} gives Data(property = null, contactButtonsForProperty = null),
    // because the missing list key leaves its local at null.
    return ContactButtonsForPropertyQuery.Data(
      property = property,
      contactButtonsForProperty = contactButtonsForProperty
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.Data
  ) {
    writer.name("property")
    ContactButtonsForPropertyQuery_ResponseAdapter_Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    writer.name("contactButtonsForProperty")
    // A null list is written as JSON null, so the contactButtonsForProperty key is always present
    // in the output.
    ContactButtonsForPropertyQuery_ResponseAdapter_ContactButtonsForProperty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.contactButtonsForProperty)
  }
}
