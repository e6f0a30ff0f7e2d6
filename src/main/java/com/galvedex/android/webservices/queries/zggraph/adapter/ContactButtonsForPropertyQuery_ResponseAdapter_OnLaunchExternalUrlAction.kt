/*
 * Reads and writes the externalUrl field of the external-link action fragment. The Action adapter
 * calls it only when __typename matches LaunchExternalUrlAction. Because the value is nullable,
 * the fragment object exists even when externalUrl is null or missing.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchExternalUrlAction :
    Adapter<ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction> {
  private val RESPONSE_NAMES: List<String> = listOf("externalUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction {
    var externalUrl : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter turns a JSON null into a Kotlin null rather than failing.
        0 -> externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no externalUrl key, the loop ends at once and the fragment is built with a null URL.
    return ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction(
      externalUrl = externalUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.OnLaunchExternalUrlAction
  ) {
    // There is no beginObject or endObject: the field is appended to the object the Action adapter
    // is writing.
    writer.name("externalUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
  }
}
