/*
 * Converts the disclaimer object found inside tcpa. It has the same two keys as the form's
 * top-level disclaimer, but it builds TelephoneConsumerProtectionActDisclaimer1 and uses
 * TextAttribute1 items. fromJson collects text and textAttributes and then builds the result;
 * toJson writes them back in that order. The Tcpa adapter reads this object as required, so it may
 * not be JSON null.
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
object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TelephoneConsumerProtectionActDisclaimer1` :
    Adapter<PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1> {
  /**
   * Indices 0 and 1 are the branch numbers in fromJson's when.
   */
  private val RESPONSE_NAMES: List<String> = listOf("text", "textAttributes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1 {
    var _text: String? = null
    var _textAttributes: List<PropertyLeadSubmitFormFragment.TextAttribute1>? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each TextAttribute1 object is buffered through obj(true) before its adapter reads it.
        // The list may be null, but its entries may not.
        1 -> _textAttributes = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TextAttribute1`.obj(
            true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // text!! throws if the text key never arrived. A missing textAttributes key stays null.
    return PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1(
      text = _text!!,
      textAttributes = _textAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1,
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("textAttributes")
    // The wrapping matches the read in fromJson, so a null list is written as JSON null.
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TextAttribute1`.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.textAttributes)
  }
}
