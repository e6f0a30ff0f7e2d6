/*
 * Reads and writes the task-entry fragment, whose documentEntries array holds objects that carry a
 * __typename plus the fields of a nested document-entry fragment. The outer adapter walks
 * documentEntries, icon and title, and hands each array element to DocumentEntry through a
 * buffered object adapter. DocumentEntry reads the typename, rewinds to the start of the buffered
 * object and passes it to the document-entry fragment adapter, so both views come from the same
 * JSON object. Writing mirrors this: the typename and the fragment's fields go into one flat
 * object.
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
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter

object InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter {
  /**
   * fromJson needs a reader that can rewind, which is why each read below wraps this adapter in
   * obj(true) and buffers the whole element before fromJson runs.
   */
  object DocumentEntry :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Because of the rewind, the fragment adapter starts again from the object's beginning and
      // sees __typename as well as its own fields. Without the rewind it would start where the
      // typename loop stopped.
      val instantVerificationWizardDocumentEntryFragment =
          InstantVerificationWizardDocumentEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardDocumentEntryFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required: if it is missing, typename stays null and !! throws.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry(
        __typename = typename!!,
        instantVerificationWizardDocumentEntryFragment = instantVerificationWizardDocumentEntryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call, so the fragment's fields go straight into the
      // same object as __typename. This matches how fromJson read both from one object.
      InstantVerificationWizardDocumentEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardDocumentEntryFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardDocumentEntryFragment)
    }
  }

  object InstantVerificationWizardTaskEntryFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment> {
    /**
     * The order sets the indices 0, 1 and 2 that the when branches below match on.
     */
    private val RESPONSE_NAMES = listOf("documentEntries", "icon", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment {
      var _documentEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry>? = null
      var _icon: ZHLIcon? = null
      var _title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so DocumentEntry can rewind, and list() expects a JSON
          // array and applies that to every element. An empty array yields an empty list.
          0 -> _documentEntries =
              DocumentEntry.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _icon = ZHLIcon_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // documentEntries and title must both be present: if either is absent, its variable stays
      // null and !! throws. icon may be missing or null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment(
        documentEntries = _documentEntries!!,
        icon = _icon,
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment
    ) {
      writer.name("documentEntries")
      // Uses the same obj(true).list() wrapping as the read side, so each entry is written as its
      // own object inside an array.
      DocumentEntry.obj(true).list().toJson(writer, customScalarAdapters,
          value.documentEntries)
      writer.name("icon")
      ZHLIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
