/*
 * Converts the card-details modal object of a contacted-rentals response between JSON and
 * ContactedRentalsQuery.CardDetailsModalData. fromJson reads the fields into local variables in
 * whatever order they arrive. It passes the nested menu action, additional content, primary action
 * and secondary action objects to their sibling adapters, then builds the data object. toJson
 * writes every field back under the same names. Neither method opens or closes the JSON object:
 * the obj() wrapper a parent adapter uses does that, so the reader or writer must already be
 * inside the object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object ContactedRentalsQuery_ResponseAdapter_CardDetailsModalData : Adapter<ContactedRentalsQuery.CardDetailsModalData> {
  /**
   * The position of each name here is the index that fromJson's when branches match, so adding,
   * removing or reordering a name means renumbering those branches to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf("availableDateString", "lastUpdatedTimestamp",
      "menuActions", "modalAdditionalContent", "modalContent", "modalMessageContent",
      "modalPrimaryAction", "modalSecondaryAction", "modalTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.CardDetailsModalData {
    // Every field starts null, so a field absent from the JSON stays null in the result; if a name
    // appears twice, the later value wins because each branch simply overwrites.
    var availableDateString: String? = null
    var lastUpdatedTimestamp: String? = null
    var menuActions: List<ContactedRentalsQuery.MenuAction?>? = null
    var modalAdditionalContent: ContactedRentalsQuery.ModalAdditionalContent? = null
    var modalContent: String? = null
    var modalMessageContent: String? = null
    var modalPrimaryAction: ContactedRentalsQuery.ModalPrimaryAction? = null
    var modalSecondaryAction: ContactedRentalsQuery.ModalSecondaryAction? = null
    var modalTitle: String? = null
    while (true) {
      // selectName gives the position of the next field's name in RESPONSE_NAMES; any other result
      // ends the loop, which is its only exit.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> availableDateString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastUpdatedTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read the chain from the outside in: the whole list may be null, and each element may be
        // null or an object parsed by the MenuAction adapter, so [null, {...}] yields a two-item
        // list whose first item is null.
        2 -> menuActions = `ContactedRentalsQuery_ResponseAdapter$MenuAction`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> modalAdditionalContent = `ContactedRentalsQuery_ResponseAdapter$ModalAdditionalContent`.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> modalContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> modalMessageContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> modalPrimaryAction = `ContactedRentalsQuery_ResponseAdapter$ModalPrimaryAction`.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> modalSecondaryAction = `ContactedRentalsQuery_ResponseAdapter$ModalSecondaryAction`.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> modalTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields never seen are passed as null, so every constructor argument must accept null.
    return ContactedRentalsQuery.CardDetailsModalData(
      availableDateString = availableDateString,
      lastUpdatedTimestamp = lastUpdatedTimestamp,
      menuActions = menuActions,
      modalAdditionalContent = modalAdditionalContent,
      modalContent = modalContent,
      modalMessageContent = modalMessageContent,
      modalPrimaryAction = modalPrimaryAction,
      modalSecondaryAction = modalSecondaryAction,
      modalTitle = modalTitle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.CardDetailsModalData
  ) {
    // Every field is written, null or not, in the same order as RESPONSE_NAMES, so the output
    // carries all nine keys.
    writer.name("availableDateString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDateString)

    writer.name("lastUpdatedTimestamp")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedTimestamp)

    writer.name("menuActions")
    // Uses the same adapter chain as fromJson, so a list written here reads back with the same
    // shape, including its null elements.
    `ContactedRentalsQuery_ResponseAdapter$MenuAction`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.menuActions)
    writer.name("modalAdditionalContent")
    `ContactedRentalsQuery_ResponseAdapter$ModalAdditionalContent`.obj().nullable().toJson(writer, customScalarAdapters, value.modalAdditionalContent)
    writer.name("modalContent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalContent)

    writer.name("modalMessageContent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalMessageContent)

    writer.name("modalPrimaryAction")
    `ContactedRentalsQuery_ResponseAdapter$ModalPrimaryAction`.obj().nullable().toJson(writer, customScalarAdapters, value.modalPrimaryAction)
    writer.name("modalSecondaryAction")
    `ContactedRentalsQuery_ResponseAdapter$ModalSecondaryAction`.obj().nullable().toJson(writer, customScalarAdapters, value.modalSecondaryAction)
    writer.name("modalTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalTitle)
  }
}
