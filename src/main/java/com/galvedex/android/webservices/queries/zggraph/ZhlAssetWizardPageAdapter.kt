/*
 * Reads and writes the single root field of the asset wizard operations. The caller picks the
 * field name and gives two functions: one wraps the parsed fragment into that operation's Data,
 * and one takes it back out for writing. The page itself is delegated to the fragment's generated
 * adapter. The callers' obj() opens and closes the response object, so fromJson and toJson handle
 * only the field inside it. stringVariable is the shared helper that the wizard and Plaid
 * operations use to write plain String variables.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragmentImpl_ResponseAdapter

/**
 * Reads and writes the one root field of the asset wizard's operations ([ZhlAssetWizardCurrentPageQuery],
 * [ZhlAssetWizardSubmitPageMutation]): a wizard page, read by its fragment.
 */
internal class ZhlAssetWizardPageAdapter<D>(
  private val fieldName: String,
  private val wrap: (InstantVerificationWizardPageFragment) -> D,
  private val unwrap: (D) -> InstantVerificationWizardPageFragment,
) : Adapter<D> {
  /**
   * obj(true) buffers the page object before reading it, so the fragment adapter can read
   * __typename ahead of the other fields whatever order the server sends them in.
   */
  private val page = object : Adapter<InstantVerificationWizardPageFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        InstantVerificationWizardPageFragmentImpl_ResponseAdapter.InstantVerificationWizardPageFragment.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InstantVerificationWizardPageFragment) =
        InstantVerificationWizardPageFragmentImpl_ResponseAdapter.InstantVerificationWizardPageFragment.toJson(writer, customScalarAdapters, value)
  }.obj(true)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
    var value: InstantVerificationWizardPageFragment? = null
    while (true) {
      // selectName matches only the one field name; once no matching field is left it yields
      // something other than 0, and the loop ends.
      when (reader.selectName(listOf(fieldName))) {
        0 -> value = page.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, or was null, this throws a NullPointerException, because Data
    // requires a page.
    return wrap(value!!)
  }

  /**
   * Writes only the field's name and value; the enclosing braces come from the obj() wrapper that
   * callers add.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
    writer.name(fieldName)
    page.toJson(writer, customScalarAdapters, unwrap(value))
  }
}

/** The variables' writer shared by the asset wizard's operations. */
internal fun JsonWriter.stringVariable(name: String, value: String) {
  name(name)
  // A plain String needs no custom scalar, so CustomScalarAdapters.Empty is passed instead of the
  // caller's adapters.
  StringAdapter.toJson(this, CustomScalarAdapters.Empty, value)
}
