/*
 * Decodes and encodes a rich object by reading its __typename first, then rewinding the reader so
 * the property and fallback fragment adapters can each read the same JSON object from its start.
 * The property form is decoded only when the type is PropertyRichObject, while the fallback form
 * is decoded for every type. Encoding writes __typename and then both fragments' fields into one
 * JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyRichObjectFragmentImpl_ResponseAdapter


object RichObjectsFragmentImpl_ResponseAdapter {
  object RichObjectsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment> {
    /**
     * Only __typename is selected here; the fragment adapters pick their own fields from the
     * rewound reader.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _propertyRichObjectFragment: PropertyRichObjectFragment? = null
      // Example: __typename "PropertyRichObject" fills both fragments, while any other value
      // leaves propertyRichObjectFragment null.
      if (___typename == "PropertyRichObject") {
        reader.rewind()
        _propertyRichObjectFragment = PropertyRichObjectFragmentImpl_ResponseAdapter.PropertyRichObjectFragment.fromJson(reader, customScalarAdapters)
      }

      // Rewinds again even after the property adapter ran, because that adapter has moved the
      // reader past the object's fields.
      reader.rewind()
      val _fallbackRichObjectsFragment = FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the object had no __typename field.
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment(
        __typename = ___typename!!,
        propertyRichObjectFragment = _propertyRichObjectFragment,
        fallbackRichObjectsFragment = _fallbackRichObjectsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.propertyRichObjectFragment != null) {
        PropertyRichObjectFragmentImpl_ResponseAdapter.PropertyRichObjectFragment.toJson(writer, customScalarAdapters, value.propertyRichObjectFragment)
      }
      FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.toJson(writer, customScalarAdapters, value.fallbackRichObjectsFragment)
    }
  }
}
