/*
 * Converts the form's top-level disclaimer object, which holds a required text string and an
 * optional list of text attributes. fromJson collects the two keys and then builds the disclaimer;
 * toJson writes them back in that order. The form adapter reads this object as nullable, so the
 * whole disclaimer may be JSON null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TelephoneConsumerProtectionActDisclaimer` :
    Adapter<PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer> {
  /**
   * Indices 0 and 1 are the branch numbers in fromJson's when.
   */
  private val RESPONSE_NAMES: List<String> = listOf("text", "textAttributes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer {
    var _text: String? = null
    var _textAttributes: List<PropertyLeadSubmitFormFragment.TextAttribute>? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each attribute object is read through obj(true), which buffers it. The TextAttribute
        // adapter calls reader.rewind() to read its object a second time, and that rewind relies
        // on this buffering. The list may be null, but its entries may not.
        1 -> _textAttributes = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TextAttribute`.obj(
            true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // text!! throws if the text key never arrived. A missing textAttributes key is allowed and
    // stays null.
    return PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer(
      text = _text!!,
      textAttributes = _textAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer,
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("textAttributes")
    // The write uses the same list and nullable wrapping as the read, so a null list is written as
    // JSON null.
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TextAttribute`.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.textAttributes)
  }
}
