/*
 * Converts the wizard's explanation fragment between JSON and its Kotlin model: three strings,
 * description, title and triggerText, all required. The Explanation adapter in the template
 * adapter calls fromJson here after rewinding, so it starts at the beginning of the buffered
 * explanation object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object InstantVerificationWizardExplanationFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object InstantVerificationWizardExplanationFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment> {
    /**
     * Indices 0, 1 and 2 in this list map to description, title and triggerText in the when below.
     */
    private val RESPONSE_NAMES:List<String> = listOf("description", "title", "triggerText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment {
      var description: String? = null
      var title: String? = null
      var triggerText: String? = null
      // Fields may arrive in any order, and __typename is not matched here; the loop ends when
      // selectName returns anything other than 0, 1 or 2.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> triggerText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each field is forced with !!, so one missing field makes the whole explanation fail to
      // parse.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment(
        description = description!!,
        title = title!!,
        triggerText = triggerText!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment,
    ) {
      // Fields are written in RESPONSE_NAMES order, and the enclosing object is begun by the
      // caller.
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("triggerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.triggerText)
    }
  }
}
