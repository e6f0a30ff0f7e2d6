/*
 * Reads and writes the single phoneNumber field of the dial-phone action fragment. The Action
 * adapter calls it on a rewound object that also holds __typename, and only phoneNumber is matched
 * here.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_OnDialPhoneNumberAction :
    Adapter<ContactButtonsForPropertyQuery.OnDialPhoneNumberAction> {
  /**
   * The single name here gives index 0 for phoneNumber in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("phoneNumber")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.OnDialPhoneNumberAction {
    var phoneNumber : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null phoneNumber gives a null field, not an error.
    return ContactButtonsForPropertyQuery.OnDialPhoneNumberAction(
      phoneNumber = phoneNumber
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.OnDialPhoneNumberAction
  ) {
    writer.name("phoneNumber")
    // Writes only phoneNumber; __typename is written by the Action adapter before this call.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
