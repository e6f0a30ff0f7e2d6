/*
 * Converts the root data object of ContactedRentalsQuery between JSON and
 * ContactedRentalsQuery.Data. It is the entry point of the adapter chain that continues through
 * the page-data adapter down to each contacted-rental card. It handles just two keys, rhViewer and
 * contactedRentalsPageData, both nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$Data` : Adapter<ContactedRentalsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Data {
      var rhViewer: ContactedRentalsQuery.RhViewer? = null
      var contactedRentalsPageData: ContactedRentalsQuery.ContactedRentalsPageData? = null
      while (true) {
        // Index 0 is rhViewer and 1 is contactedRentalsPageData, per RESPONSE_NAMES; any other
        // result ends the loop, leaving unread fields null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rhViewer = ContactedRentalsQuery_ResponseAdapter.RhViewer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> contactedRentalsPageData = `ContactedRentalsQuery_ResponseAdapter$ContactedRentalsPageData`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.Data(
        rhViewer = rhViewer, 
        contactedRentalsPageData = contactedRentalsPageData
      )
    }

    /**
     * Both keys are always written, with explicit nulls when a value is absent, so the output
     * carries the same two names in the same order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.Data) {
      writer.name("rhViewer")
      ContactedRentalsQuery_ResponseAdapter.RhViewer.obj().nullable().toJson(writer, customScalarAdapters, value.rhViewer)

      writer.name("contactedRentalsPageData")
      `ContactedRentalsQuery_ResponseAdapter$ContactedRentalsPageData`.obj().nullable().toJson(writer, customScalarAdapters, value.contactedRentalsPageData)
    }

    private val RESPONSE_NAMES: List<String> = listOf("rhViewer", "contactedRentalsPageData")
}
