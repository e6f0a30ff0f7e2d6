/*
 * Converts three inline-fragment shapes of PropertyLeadSubmitFormFragment between Apollo's JSON
 * reader and writer and their Kotlin data classes. Each fromJson asks selectName for the next
 * listed field and decodes it with the matching scalar, enum or nested adapter into a local
 * nullable. The loop stops on any index outside the list, and the constructor call then forces
 * each required field with !!. Each toJson writes the same names in the same order but emits no
 * braces, so an obj() wrapper or the caller must open and close the JSON object. Nested
 * clickstream metadata goes through obj(true), which buffers that object; the
 * InitialClickstreamMetadata1 adapter needs that buffer to rewind.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FinancingCheckboxType_ResponseAdapter

/**
 * Reads and writes PropertyLeadSubmitFormFragment as the server sends it: each nested object by its own adapter below,
 * spread fragments from the same JSON object after a rewind.
 */
object PropertyLeadSubmitFormFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the financing-checkbox case; its fields match the standalone FinancingCheckbox
   * adapter, except that the metadata is typed InitialClickstreamMetadata1.
   */
  object OnFinancingCheckbox : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox> {
    /**
     * The position of each name is the index that selectName returns and the when below matches
     * on, so reordering this list without renumbering the branches puts values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("financingType", "isCheckedInitialState", "label", "leadFieldName", "initialClickstreamMetadata")

    /**
     * The locals start as null so that, after the loop, a field the JSON never supplied can be
     * told apart from one that was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox {
      var _financingType: com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType? = null
      var _isCheckedInitialState: Boolean? = null
      var _label: String? = null
      var _leadFieldName: String? = null
      var _initialClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1? = null

      // The loop runs until selectName yields an index outside 0..4, for example when the object
      // has no more listed names; break then leaves the while, not just the when.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _financingType = FinancingCheckboxType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isCheckedInitialState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _leadFieldName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so the InitialClickstreamMetadata1 adapter can
          // rewind and read it a second time for its spread fragment.
          4 -> _initialClickstreamMetadata = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InitialClickstreamMetadata1`.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required, so a response missing any of them, for example label, throws
      // a NullPointerException here rather than building a partial object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox(
        financingType = _financingType!!,
        isCheckedInitialState = _isCheckedInitialState!!,
        label = _label!!,
        leadFieldName = _leadFieldName!!,
        initialClickstreamMetadata = _initialClickstreamMetadata!!
      )
    }

    /**
     * Writes names and values only; opening and closing the enclosing JSON object is left to
     * whoever calls this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox,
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
      // Uses the same buffered wrapper as fromJson, so the nested object is written with its own
      // braces.
      `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InitialClickstreamMetadata1`.obj(true).toJson(writer, customScalarAdapters, value.initialClickstreamMetadata)
    }
  }

  /**
   * Adapter for the TCPA checkbox case; the loop, the !! checks and the list order work the same
   * way as in OnFinancingCheckbox.
   */
  object OnTCPACheckbox : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox> {
    /**
     * Six names; indexes 0 to 5 line up with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isCheckedInitialState", "label", "isRequired", "clientSideValidationErrorMessage", "clickstreamInputName", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox {
      var _isCheckedInitialState: Boolean? = null
      var _label: String? = null
      var _isRequired: Boolean? = null
      var _clientSideValidationErrorMessage: String? = null
      var _clickstreamInputName: String? = null
      var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isCheckedInitialState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _clientSideValidationErrorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _clickstreamInputName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ClickstreamMetadata1 adapter is wrapped in obj(true), which buffers this nested
          // object while it is read.
          5 -> _clickstreamMetadata = ClickstreamMetadata1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All six fields are forced with !!, so clickStreamInputName or any other field missing from
      // the response throws here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox(
        isCheckedInitialState = _isCheckedInitialState!!,
        label = _label!!,
        isRequired = _isRequired!!,
        clientSideValidationErrorMessage = _clientSideValidationErrorMessage!!,
        clickstreamInputName = _clickstreamInputName!!,
        clickstreamMetadata = _clickstreamMetadata!!
      )
    }

    /**
     * Emits the six fields in RESPONSE_NAMES order, with no surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox,
    ) {
      writer.name("isCheckedInitialState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCheckedInitialState)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("clientSideValidationErrorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.clientSideValidationErrorMessage)
      writer.name("clickstreamInputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.clickstreamInputName)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata1.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Adapter for the launch-URL action case; it has a single optional field.
   */
  object OnLaunchUrlCTAAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so both an explicit null and an absent url
          // leave _url as null.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! is applied here, because url is nullable, so an empty object {} yields an action
      // whose url is null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction,
    ) {
      writer.name("url")
      // A null url is written as a JSON null instead of being left out, so the field name is
      // always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
