/*
 * Converts the form's FinancingCheckbox object between JSON and Kotlin: a financing-type enum, an
 * initial checked state, a label, a lead field name and nested initial clickstream metadata.
 * fromJson fills nullable locals by selectName index until an index outside 0..4 comes back, then
 * forces all five with !!. toJson writes the same five names in the same order without braces. The
 * nested metadata is passed through obj(true) in both directions, because its adapter rewinds over
 * the buffered object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FinancingCheckboxType_ResponseAdapter

object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$FinancingCheckbox` : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox> {
  /**
   * The order of these names defines the indexes the when below matches on, so changing the order
   * means renumbering the branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("financingType", "isCheckedInitialState", "label", "leadFieldName", "initialClickstreamMetadata")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox {
    var _financingType: com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType? = null
    var _isCheckedInitialState: Boolean? = null
    var _label: String? = null
    var _leadFieldName: String? = null
    var _initialClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The FinancingCheckboxType_ResponseAdapter turns the JSON value into the
        // FinancingCheckboxType enum and back.
        0 -> _financingType = FinancingCheckboxType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isCheckedInitialState = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _leadFieldName = StringAdapter.fromJson(reader, customScalarAdapters)
        // The buffering from obj(true) lets the InitialClickstreamMetadata adapter call rewind and
        // read this object again for its spread fragment.
        4 -> _initialClickstreamMetadata = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InitialClickstreamMetadata`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required; for example, a payload without leadFieldName reaches
    // leadFieldName!! with a null and throws a NullPointerException.
    return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox(
      financingType = _financingType!!,
      isCheckedInitialState = _isCheckedInitialState!!,
      label = _label!!,
      leadFieldName = _leadFieldName!!,
      initialClickstreamMetadata = _initialClickstreamMetadata!!
    )
  }

  /**
   * Writes names and values only, so the caller must have already begun the enclosing JSON object
   * and must end it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox,
  ) {
    writer.name("financingType")
    FinancingCheckboxType_ResponseAdapter.toJson(writer, customScalarAdapters, value.financingType)
    writer.name("isCheckedInitialState")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCheckedInitialState)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("leadFieldName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leadFieldName)
    writer.name("initialClickstreamMetadata")
    // Must use obj(true) just as fromJson does, so the nested metadata is written as its own
    // braced object.
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InitialClickstreamMetadata`.obj(true).toJson(writer, customScalarAdapters, value.initialClickstreamMetadata)
  }
}
