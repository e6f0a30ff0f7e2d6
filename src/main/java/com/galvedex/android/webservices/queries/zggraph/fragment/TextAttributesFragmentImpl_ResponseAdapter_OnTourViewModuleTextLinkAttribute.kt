/*
 * Turns a JSON object with tokenEndIndex, tokenStartIndex and url into a
 * TextAttributesFragment.OnTourViewModuleTextLinkAttribute, and writes one back as the same three
 * fields. fromJson collects the fields in any order and builds the value only after the loop.
 * toJson writes them in a fixed order into an object the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TextAttributesFragmentImpl_ResponseAdapter_OnTourViewModuleTextLinkAttribute : Adapter<TextAttributesFragment.OnTourViewModuleTextLinkAttribute> {
  /**
   * Each name's position is the index selectName returns, so the when branches 0, 1 and 2 must
   * keep this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextAttributesFragment.OnTourViewModuleTextLinkAttribute {
    var tokenEndIndex: Int? = null
    var tokenStartIndex: Int? = null
    var url: String? = null

    // Fields may arrive in any order, and any selectName result other than 0, 1 or 2 ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)

        1 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)

        2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A field that never appeared leaves its variable null, so its !! throws NullPointerException;
    // all three fields are required.
    return TextAttributesFragment.OnTourViewModuleTextLinkAttribute(
        tokenEndIndex = tokenEndIndex!!,
        tokenStartIndex = tokenStartIndex!!,
        url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextAttributesFragment.OnTourViewModuleTextLinkAttribute,
  ) {
    writer.name("tokenEndIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
    writer.name("tokenStartIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
