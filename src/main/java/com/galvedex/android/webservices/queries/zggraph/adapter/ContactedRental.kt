/*
 * Converts one contacted-rental card between its JSON form and
 * ContactedRentalsQuery.ContactedRental, in both directions. fromJson reads the object's keys in
 * whatever order they arrive, matches each against RESPONSE_NAMES and hands the value to that
 * field's own adapter, then builds the card from the collected values. toJson writes the same
 * thirteen keys back in a fixed order. Neither method opens or closes the JSON object, so callers
 * wrap this adapter with obj(), as the page-data adapter does for each list entry. Every field is
 * nullable, so a key missing from the response leaves that field null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactedRentalCardType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

object `ContactedRentalsQuery_ResponseAdapter$ContactedRental` : Adapter<ContactedRentalsQuery.ContactedRental> {
    /**
     * Reads keys until selectName yields an index outside 0..12, which the else branch turns into
     * a break. A repeated key simply overwrites the earlier value, since each branch reassigns its
     * variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ContactedRental {
      // Each local starts as null and stays null unless its key is read, which is how an absent
      // key becomes a null property.
      var cardStatusTag: ContactedRentalsQuery.CardStatusTag? = null
      var cardClickAction: ContactedRentalsQuery.CardClickAction? = null
      var cardDetailsModalData: ContactedRentalsQuery.CardDetailsModalData? = null
      var cardPrimaryAction: ContactedRentalsQuery.CardPrimaryAction? = null
      var cardType: ContactedRentalCardType? = null
      var propertyId: String? = null
      var propertyIdType: PropertyIdType? = null
      var shouldAllowArchive: Boolean? = null
      var cardSecondaryAction: ContactedRentalsQuery.CardSecondaryAction? = null
      var gdpProperty: ContactedRentalsQuery.GdpProperty? = null
      var menuActions: List<ContactedRentalsQuery.MenuAction1?>? = null
      var building: ContactedRentalsQuery.Building? = null
      var instantTourData: ContactedRentalsQuery.InstantTourData? = null
      while (true) {
        // The returned number is the key's position in RESPONSE_NAMES, so index 5 means the key
        // was "propertyId" and its value is read as a nullable string.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Object-typed fields go through obj() so the nested object is opened and closed around
          // the nested adapter, and through nullable() so a JSON null yields null instead of
          // reaching that adapter.
          0 -> cardStatusTag = ContactedRentalsQuery_ResponseAdapter_CardStatusTag.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> cardClickAction = `ContactedRentalsQuery_ResponseAdapter$CardClickAction`.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> cardDetailsModalData = ContactedRentalsQuery_ResponseAdapter_CardDetailsModalData.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> cardPrimaryAction = ContactedRentalsQuery_ResponseAdapter_CardPrimaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> cardType = ContactedRentalCardType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> propertyIdType = PropertyIdType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> shouldAllowArchive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> cardSecondaryAction = ContactedRentalsQuery_ResponseAdapter_CardSecondaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> gdpProperty = `ContactedRentalsQuery_ResponseAdapter$GdpProperty`.obj().nullable().fromJson(reader, customScalarAdapters)
          // Nullability applies at two levels here: the list itself may be null and so may each
          // entry, so [null, {...}] yields a two-element list whose first item is null.
          10 -> menuActions = `ContactedRentalsQuery_ResponseAdapter$MenuAction1`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> building = `ContactedRentalsQuery_ResponseAdapter$Building`.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> instantTourData = `ContactedRentalsQuery_ResponseAdapter$InstantTourData`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required, so even an empty object produces a card with all thirteen properties
      // null.
      return ContactedRentalsQuery.ContactedRental(
        cardStatusTag = cardStatusTag, 
        cardClickAction = cardClickAction, 
        cardDetailsModalData = cardDetailsModalData, 
        cardPrimaryAction = cardPrimaryAction, 
        cardType = cardType, 
        propertyId = propertyId, 
        propertyIdType = propertyIdType, 
        shouldAllowArchive = shouldAllowArchive, 
        cardSecondaryAction = cardSecondaryAction, 
        gdpProperty = gdpProperty, 
        menuActions = menuActions, 
        building = building, 
        instantTourData = instantTourData
      )
    }

    /**
     * Writes every key, including those whose value is null, in the same order as RESPONSE_NAMES;
     * the enclosing obj() wrapper supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ContactedRental) {
      writer.name("cardStatusTag")
      ContactedRentalsQuery_ResponseAdapter_CardStatusTag.obj().nullable().toJson(writer, customScalarAdapters, value.cardStatusTag)

      writer.name("cardClickAction")
      `ContactedRentalsQuery_ResponseAdapter$CardClickAction`.obj().nullable().toJson(writer, customScalarAdapters, value.cardClickAction)

      writer.name("cardDetailsModalData")
      ContactedRentalsQuery_ResponseAdapter_CardDetailsModalData.obj().nullable().toJson(writer, customScalarAdapters, value.cardDetailsModalData)

      writer.name("cardPrimaryAction")
      ContactedRentalsQuery_ResponseAdapter_CardPrimaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.cardPrimaryAction)

      writer.name("cardType")
      ContactedRentalCardType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cardType)

      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyIdType)

      writer.name("shouldAllowArchive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAllowArchive)

      writer.name("cardSecondaryAction")
      ContactedRentalsQuery_ResponseAdapter_CardSecondaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.cardSecondaryAction)

      writer.name("gdpProperty")
      `ContactedRentalsQuery_ResponseAdapter$GdpProperty`.obj().nullable().toJson(writer, customScalarAdapters, value.gdpProperty)

      writer.name("menuActions")
      `ContactedRentalsQuery_ResponseAdapter$MenuAction1`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.menuActions)

      writer.name("building")
      `ContactedRentalsQuery_ResponseAdapter$Building`.obj().nullable().toJson(writer, customScalarAdapters, value.building)

      writer.name("instantTourData")
      `ContactedRentalsQuery_ResponseAdapter$InstantTourData`.obj().nullable().toJson(writer, customScalarAdapters, value.instantTourData)
    }

    /**
     * Positions here must stay aligned with the when branches in fromJson; moving an entry without
     * renumbering its branch would send that key's value to a different field's adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cardStatusTag", "cardClickAction", "cardDetailsModalData", "cardPrimaryAction", "cardType", "propertyId", "propertyIdType", "shouldAllowArchive", "cardSecondaryAction", "gdpProperty", "menuActions", "building", "instantTourData")
}
