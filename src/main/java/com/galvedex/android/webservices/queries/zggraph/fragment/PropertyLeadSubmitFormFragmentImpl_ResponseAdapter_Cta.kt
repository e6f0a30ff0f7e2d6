/*
 * Converts the form's Cta object between JSON and its Kotlin data class. fromJson reads action,
 * clickstreamMetadata, label and helpText by list index. action and helpText may be absent or
 * null, while clickstreamMetadata and label must be present, or the !! throws. toJson writes the
 * four names in list order without braces, so an enclosing obj() wrapper supplies them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Cta` : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta> {
  val RESPONSE_NAMES: List<String> = listOf("action", "clickstreamMetadata", "label", "helpText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta {
    var _action: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Action? = null
    var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata? = null
    var _label: String? = null
    var _helpText: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as a Kotlin null, and obj(true) buffers a non-null
        // action object while the Action adapter reads it.
        0 -> _action = Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // This wrapper is obj() without buffering, and it is not nullable, so a JSON null here
        // fails inside the adapter instead of becoming null.
        1 -> _clickstreamMetadata = ClickstreamMetadata.obj().fromJson(reader, customScalarAdapters)
        2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _helpText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: {"label":"Contact","clickstreamMetadata":{...}} builds a Cta with action and
    // helpText null, while leaving out label throws a NullPointerException.
    return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta(
      action = _action,
      clickstreamMetadata = _clickstreamMetadata!!,
      label = _label!!,
      helpText = _helpText
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta,
  ) {
    writer.name("action")
    // Must use the same nullable, buffered wrapper as fromJson, so a null action is written as a
    // JSON null.
    Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
    writer.name("clickstreamMetadata")
    ClickstreamMetadata.obj().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("helpText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpText)
  }
}
