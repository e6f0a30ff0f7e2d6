/*
 * Reads and writes one submitFlow entry, whose nested fragment is present only for one GraphQL
 * type. fromJson reads __typename and tests it against that type condition. On a match it rewinds
 * and hands the whole object to the nested adapter. toJson mirrors this by writing the nested
 * fields only when the fragment is non-null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object `ContactFormFragmentImpl_ResponseAdapter$SubmitFlow` : Adapter<ContactFormFragment.SubmitFlow>
    {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormFragment.SubmitFlow {
    var __typename: String? = null
    var propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without __typename the type condition cannot be evaluated, so parsing stops here with
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    // Begin inline fragment PropertyLeadSubmitFormFragment
    if (possibleTypes("PropertyLeadSubmitForm").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Rewinding needs the buffered reader supplied by the parent's obj(true). For example,
      // typename PropertyLeadSubmitForm takes this branch, while any other typename leaves the
      // fragment null.
      reader.rewind()
      propertyLeadSubmitFormFragment =
          `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment`.fromJson(reader,
          customScalarAdapters)
    }

    return ContactFormFragment.SubmitFlow(
      __typename = __typename!!,
      propertyLeadSubmitFormFragment = propertyLeadSubmitFormFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormFragment.SubmitFlow,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The nested fields are merged into this object rather than placed under a key.
    if (value.propertyLeadSubmitFormFragment != null) {
      `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment`.toJson(writer,
          customScalarAdapters, value.propertyLeadSubmitFormFragment)
    }
  }
}
