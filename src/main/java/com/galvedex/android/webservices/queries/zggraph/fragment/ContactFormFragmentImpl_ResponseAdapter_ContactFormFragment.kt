/*
 * Converts a ContactFormFragment to and from JSON with Apollo's streaming reader and writer.
 * fromJson first scans the object for the three own fields. It then rewinds the reader twice, so
 * the property-info adapter and then the user-info adapter each read the same object from its
 * start. toJson writes the own fields by name, then lets the two nested adapters append their
 * fields into the same object. In both directions the fragments stay flattened into one object
 * rather than nested under keys.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactAgentFormVariant_ResponseAdapter

object `ContactFormFragmentImpl_ResponseAdapter$ContactFormFragment` : Adapter<ContactFormFragment> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * match it as 0, 1 and 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename",
      "contactAgentFormVariant", "submitFlow")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormFragment {
    var __typename: String? = null
    var contactAgentFormVariant: ContactAgentFormVariant? = null
    var submitFlow: List<ContactFormFragment.SubmitFlow?>? = null
    // The loop ends at the first name not in this list, where selectName gives -1, leaving the
    // remaining keys to the adapters called after the rewinds below.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contactAgentFormVariant =
            ContactAgentFormVariant_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // This is a nullable list of nullable entries. obj(true) buffers each entry so that the
        // SubmitFlow adapter can rewind within it.
        2 -> submitFlow =
            `ContactFormFragmentImpl_ResponseAdapter$SubmitFlow`.obj(true).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val propertyInfoFragment =
        PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.fromJson(reader,
        customScalarAdapters)
    reader.rewind()
    val userInfoFragment =
        `UserInfoFragmentImpl_ResponseAdapter$UserInfoFragment`.fromJson(reader,
        customScalarAdapters)
    return ContactFormFragment(
      __typename = __typename!!,
      contactAgentFormVariant = contactAgentFormVariant,
      submitFlow = submitFlow,
      propertyInfoFragment = propertyInfoFragment,
      userInfoFragment = userInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("contactAgentFormVariant")
    ContactAgentFormVariant_ResponseAdapter.nullable().toJson(writer,
        customScalarAdapters, value.contactAgentFormVariant)

    writer.name("submitFlow")
    `ContactFormFragmentImpl_ResponseAdapter$SubmitFlow`.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.submitFlow)

    PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.toJson(writer,
        customScalarAdapters, value.propertyInfoFragment)
    `UserInfoFragmentImpl_ResponseAdapter$UserInfoFragment`.toJson(writer, customScalarAdapters,
        value.userInfoFragment)
  }
}
