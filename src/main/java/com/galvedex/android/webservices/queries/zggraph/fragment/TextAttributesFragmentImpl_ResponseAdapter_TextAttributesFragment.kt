/*
 * Decodes a TextAttributesFragment whose variant depends on __typename. A first pass reads only
 * __typename. Then, for each variant whose type matches, the reader is rewound and the whole
 * object is handed to that variant's adapter, and a variant that does not match stays null in the
 * result. toJson writes __typename and then each non-null variant's fields flat into the same
 * object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment


import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
object TextAttributesFragmentImpl_ResponseAdapter_TextAttributesFragment : Adapter<TextAttributesFragment> {
  /**
   * Only __typename is matched here; the variant fields are read later by the sub-adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextAttributesFragment {
    var __typename: String? = null
    var onTourViewModuleTextLinkAttribute:
        TextAttributesFragment.OnTourViewModuleTextLinkAttribute? = null
    var onTourViewModuleTextTooltipAttribute:
        TextAttributesFragment.OnTourViewModuleTextTooltipAttribute? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing typename fails here with IllegalStateException, since no variant could be chosen
    // without it.
    check(__typename != null) { "__typename was not found" }

    // Each inline fragment is read again from the start when the typename matches
    if (possibleTypes("TourViewModuleTextLinkAttribute")
        .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      // The first pass has already consumed the fields, and without this step the link adapter
      // would start past them.
      reader.rewind()
      onTourViewModuleTextLinkAttribute =
          TextAttributesFragmentImpl_ResponseAdapter_OnTourViewModuleTextLinkAttribute.fromJson(reader,
          customScalarAdapters)
    }
    // This is tested independently of the link case: for __typename
    // "TourViewModuleTextTooltipAttribute" only this test passes, so the result carries a tooltip
    // value and a null link value.
    if (possibleTypes("TourViewModuleTextTooltipAttribute")
        .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onTourViewModuleTextTooltipAttribute =
          TextAttributesFragmentImpl_ResponseAdapter_OnTourViewModuleTextTooltipAttribute.fromJson(reader,
          customScalarAdapters)
    }

    return TextAttributesFragment(
        __typename = __typename,
        onTourViewModuleTextLinkAttribute = onTourViewModuleTextLinkAttribute,
        onTourViewModuleTextTooltipAttribute = onTourViewModuleTextTooltipAttribute
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextAttributesFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Variant fields are written with no name or wrapper, so they sit beside __typename in one
    // object.
    if (value.onTourViewModuleTextLinkAttribute != null) {
      TextAttributesFragmentImpl_ResponseAdapter_OnTourViewModuleTextLinkAttribute.toJson(writer,
          customScalarAdapters, value.onTourViewModuleTextLinkAttribute)
    }
    if (value.onTourViewModuleTextTooltipAttribute != null) {
      TextAttributesFragmentImpl_ResponseAdapter_OnTourViewModuleTextTooltipAttribute.toJson(writer,
          customScalarAdapters, value.onTourViewModuleTextTooltipAttribute)
    }
  }
}
