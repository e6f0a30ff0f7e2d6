/*
 * Reads one text attribute object in two passes. The first pass picks out __typename. The reader
 * is then rewound so the TextAttributesFragment adapter can read the fields of the same object.
 * toJson writes __typename and then lets the fragment adapter add its own keys to the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TextAttribute` : Adapter<PropertyLeadSubmitFormFragment.TextAttribute> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.TextAttribute {
    // Only __typename is looked for in this first pass; the fragment's keys are left for the
    // second pass.
    var __typename: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment's fields live in the same object, so it is read again from the start.
    reader.rewind()

    // The rewind above needs a reader that can return to the start of the object. The disclaimer
    // adapters provide this by wrapping each attribute in obj(true).
    val _textAttributesFragment = TextAttributesFragmentImpl_ResponseAdapter_TextAttributesFragment.fromJson(reader, customScalarAdapters)

    // __typename!! throws if that key never arrived.
    return PropertyLeadSubmitFormFragment.TextAttribute(
    __typename = __typename!!,
    textAttributesFragment = _textAttributesFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PropertyLeadSubmitFormFragment.TextAttribute,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written before this call. The fragment adapter writes its keys straight into the
    // object that is already open, after __typename.
    TextAttributesFragmentImpl_ResponseAdapter_TextAttributesFragment.toJson(writer, customScalarAdapters, value.textAttributesFragment)
  }
}
