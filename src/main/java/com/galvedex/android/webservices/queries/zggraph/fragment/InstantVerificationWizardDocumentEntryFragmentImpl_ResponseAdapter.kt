/*
 * Converts a wizard document entry between JSON and its Kotlin model: an icon read by its type
 * adapter and a markdown string, both required.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter

@StabilityInferred(parameters = 0)
object InstantVerificationWizardDocumentEntryFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object InstantVerificationWizardDocumentEntryFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment> {
    private val RESPONSE_NAMES:List<String> = listOf("icon", "markdown")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment {
      var icon: ZHLIcon? = null
      var markdown: String? = null
      // Each index from selectName fills one variable, and the first result outside the list ends
      // the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> icon = ZHLIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> markdown = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are forced with !!, so a response missing icon or markdown throws a
      // NullPointerException instead of building a partial entry.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment(
        icon = icon!!,
        markdown = markdown!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment,
    ) {
      // The caller opens and closes the JSON object; this method only adds the two name-value
      // pairs.
      writer.name("icon")
      ZHLIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("markdown")
      StringAdapter.toJson(writer, customScalarAdapters, value.markdown)
    }
  }
}
