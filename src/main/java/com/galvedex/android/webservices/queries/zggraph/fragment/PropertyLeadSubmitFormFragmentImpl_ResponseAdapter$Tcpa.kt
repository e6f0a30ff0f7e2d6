/*
 * Reads and writes the tcpa object nested inside the lead form, which holds two required parts: a
 * disclaimer and clickstream metadata. fromJson collects both by key and then builds a Tcpa.
 * toJson writes them back in the same order. The form adapter wraps this one in nullable(), so a
 * JSON null tcpa is accepted, but a tcpa object missing either key is not.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Tcpa` : Adapter<PropertyLeadSubmitFormFragment.Tcpa> {
  /**
   * Indices 0 and 1 are the branch numbers in fromJson's when.
   */
  private val RESPONSE_NAMES: List<String> = listOf("telephoneConsumerProtectionActDisclaimer",
      "clickstreamMetadata")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.Tcpa {
    var _telephoneConsumerProtectionActDisclaimer:
        PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1? = null
    var _clickstreamMetadata: PropertyLeadSubmitFormFragment.ClickstreamMetadata2? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This reads the TelephoneConsumerProtectionActDisclaimer1 type, not the type the form
        // uses for its own top-level disclaimer field. Without nullable(), a JSON null here is not
        // accepted.
        0 -> _telephoneConsumerProtectionActDisclaimer =
            `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TelephoneConsumerProtectionActDisclaimer1`.obj().fromJson(reader,
            customScalarAdapters)
        1 -> _clickstreamMetadata = ClickstreamMetadata2.obj(
            true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both !! throw if their key was absent, which fails the whole form read.
    return PropertyLeadSubmitFormFragment.Tcpa(
      telephoneConsumerProtectionActDisclaimer = _telephoneConsumerProtectionActDisclaimer!!,
      clickstreamMetadata = _clickstreamMetadata!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PropertyLeadSubmitFormFragment.Tcpa,
  ) {
    writer.name("telephoneConsumerProtectionActDisclaimer")
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TelephoneConsumerProtectionActDisclaimer1`.obj().toJson(writer, customScalarAdapters,
        value.telephoneConsumerProtectionActDisclaimer)

    writer.name("clickstreamMetadata")
    // The metadata is written through obj(true), matching the buffered read in fromJson.
    ClickstreamMetadata2.obj(true).toJson(writer, customScalarAdapters,
        value.clickstreamMetadata)
  }
}
