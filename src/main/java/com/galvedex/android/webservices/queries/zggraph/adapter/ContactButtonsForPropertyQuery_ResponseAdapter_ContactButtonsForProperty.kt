/*
 * Converts one contact button entry, made up of a type enum, an appearance object and a
 * polymorphic action, between JSON and ContactButtonsForPropertyQuery.ContactButtonsForProperty.
 * Each field goes to its own adapter, and all three are required when the result is built. The
 * action adapter is wrapped in a buffered obj, so that the Action adapter can rewind and parse the
 * same object again for each of its fragments.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactButtonType_ResponseAdapter

object ContactButtonsForPropertyQuery_ResponseAdapter_ContactButtonsForProperty :
    Adapter<ContactButtonsForPropertyQuery.ContactButtonsForProperty> {
  private val RESPONSE_NAMES: List<String> = listOf("type", "appearance", "action")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.ContactButtonsForProperty {
    var type : ContactButtonType? = null
    var appearance : ContactButtonsForPropertyQuery.Appearance? = null
    var action : ContactButtonsForPropertyQuery.Action? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Mapping the enum value is left entirely to ContactButtonType_ResponseAdapter.
        0 -> type = ContactButtonType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> appearance =
            ContactButtonsForPropertyQuery_ResponseAdapter_Appearance.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole action object before parsing it, which gives the
        // reader.rewind() calls inside the Action adapter an in-memory copy to replay.
        2 -> action = ContactButtonsForPropertyQuery_ResponseAdapter_Action.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type, appearance or action key leaves its local null, and the !! throws
    // NullPointerException, which propagates out of fromJson.
    return ContactButtonsForPropertyQuery.ContactButtonsForProperty(
      type = type!!,
      appearance = appearance!!,
      action = action!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.ContactButtonsForProperty
  ) {
    writer.name("type")
    ContactButtonType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("appearance")
    ContactButtonsForPropertyQuery_ResponseAdapter_Appearance.obj().toJson(writer, customScalarAdapters, value.appearance)
    writer.name("action")
    // The obj(true) wrapper writes the braces around the flat field output of the Action adapter.
    ContactButtonsForPropertyQuery_ResponseAdapter_Action.obj(true).toJson(writer, customScalarAdapters, value.action)
  }
}
