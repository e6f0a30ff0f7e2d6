/*
 * Converts the page-level block of the contacted-rentals response between JSON and
 * ContactedRentalsPageData: the list of contacted-rental cards, a flag and a renter-profile
 * action. fromJson dispatches each key through RESPONSE_NAMES and hands the card list to the
 * ContactedRental adapter entry by entry. toJson writes the three keys in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$ContactedRentalsPageData` : Adapter<ContactedRentalsQuery.ContactedRentalsPageData> {
    /**
     * Keys can arrive in any order. Any of the three that never appears stays null, and the loop
     * stops once selectName returns an index outside 0..2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ContactedRentalsPageData {
      var contactedRentals: List<ContactedRentalsQuery.ContactedRental?>? = null
      var shouldShowAllApplicationLink: Boolean? = null
      var renterProfileModuleAction: ContactedRentalsQuery.RenterProfileModuleAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each card is read through obj() so the ContactedRental adapter, which itself reads
          // bare keys, finds its object already opened; null cards and a null list are both kept
          // as null.
          0 -> contactedRentals = `ContactedRentalsQuery_ResponseAdapter$ContactedRental`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> shouldShowAllApplicationLink = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> renterProfileModuleAction = `ContactedRentalsQuery_ResponseAdapter$RenterProfileModuleAction`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactedRentalsQuery.ContactedRentalsPageData(
        contactedRentals = contactedRentals, 
        shouldShowAllApplicationLink = shouldShowAllApplicationLink, 
        renterProfileModuleAction = renterProfileModuleAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ContactedRentalsPageData) {
      writer.name("contactedRentals")
      `ContactedRentalsQuery_ResponseAdapter$ContactedRental`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.contactedRentals)

      writer.name("shouldShowAllApplicationLink")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldShowAllApplicationLink)

      writer.name("renterProfileModuleAction")
      `ContactedRentalsQuery_ResponseAdapter$RenterProfileModuleAction`.obj().nullable().toJson(writer, customScalarAdapters, value.renterProfileModuleAction)
    }

    /**
     * Order must match the fromJson branches 0 to 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contactedRentals", "shouldShowAllApplicationLink", "renterProfileModuleAction")
}
