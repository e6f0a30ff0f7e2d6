/*
 * Converts the outer render-data fragment to and from JSON and delegates its one optional object
 * field to the ContactFormRenderData adapter. Unlike the contact-form adapter, it reads no nested
 * fragments, so it never rewinds the reader.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `ContactFormRenderDataFragmentImpl_ResponseAdapter$ContactFormRenderDataFragment` :
    Adapter<ContactFormRenderDataFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("contactFormRenderData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormRenderDataFragment {
    var contactFormRenderData: ContactFormRenderDataFragment.ContactFormRenderData? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An unbuffered obj() is enough here because the inner adapter never rewinds. A JSON null
        // becomes a null field.
        0 -> contactFormRenderData =
            `ContactFormRenderDataFragmentImpl_ResponseAdapter$ContactFormRenderData`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // If the contactFormRenderData key is absent, the field is null, the same as for an explicit
    // JSON null.
    return ContactFormRenderDataFragment(
      contactFormRenderData = contactFormRenderData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormRenderDataFragment,
  ) {
    writer.name("contactFormRenderData")
    // A null value is written as JSON null under the key, so the key is always present in the
    // output.
    `ContactFormRenderDataFragmentImpl_ResponseAdapter$ContactFormRenderData`.obj().nullable().toJson(writer,
        customScalarAdapters, value.contactFormRenderData)
  }
}
