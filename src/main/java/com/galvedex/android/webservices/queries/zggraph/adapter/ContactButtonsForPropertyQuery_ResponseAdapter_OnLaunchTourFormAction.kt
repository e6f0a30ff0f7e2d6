/*
 * Reads and writes the tfURL field of the tour-form action fragment for the Action adapter. That
 * adapter calls it only when __typename matches LaunchTourFormAction. The field is nullable, so a
 * missing key still yields a fragment object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_OnLaunchTourFormAction :
    Adapter<ContactButtonsForPropertyQuery.OnLaunchTourFormAction> {
  /**
   * The only key matched; every other key in the rewound action object is left to the other
   * adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tfURL")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.OnLaunchTourFormAction {
    var tfURL : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, an object with __typename and no tfURL still returns
    // OnLaunchTourFormAction(tfURL = null).
    return ContactButtonsForPropertyQuery.OnLaunchTourFormAction(
      tfURL = tfURL
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.OnLaunchTourFormAction
  ) {
    writer.name("tfURL")
    // Emits only tfURL; the surrounding braces and __typename come from the Action adapter's
    // caller and the Action adapter.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tfURL)
  }
}
