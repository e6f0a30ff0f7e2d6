/*
 * Converts one form input field between JSON and Kotlin, with thirteen fields covering its label,
 * validation settings, input type, current and default values, size limits and an optional error.
 * fromJson reads each listed name into a nullable local by its index, and stops when selectName
 * returns an index outside 0..12. It then forces six fields with !!: label, isRequired, inputName,
 * inputType, isUserInputDisabled and numberOfLines. The other seven stay null when they are
 * absent. toJson writes all thirteen names in list order without braces, and it writes null values
 * as JSON nulls instead of leaving them out.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactFormInputType_ResponseAdapter

object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InputField` : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField> {
  /**
   * Thirteen names; the index of each one here must match the when branch that stores it.
   */
  val RESPONSE_NAMES: List<String> = listOf("label", "placeholder", "validationRegex", "isRequired", "inputName", "inputType", "clientSideValidationErrorMessage", "isUserInputDisabled", "value", "defaultSubmitValue", "numberOfLines", "maxCharacters", "error")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField {
    var _label: String? = null
    var _placeholder: String? = null
    var _validationRegex: String? = null
    var _isRequired: Boolean? = null
    var _inputName: String? = null
    var _inputType: com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType? = null
    var _clientSideValidationErrorMessage: String? = null
    var _isUserInputDisabled: Boolean? = null
    var _value: String? = null
    var _defaultSubmitValue: String? = null
    var _numberOfLines: Int? = null
    var _maxCharacters: Int? = null
    var _error: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.Error? = null

    // Fields can arrive in any order, because each one is matched by name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable adapters, used here and for validationRegex,
        // clientSideValidationErrorMessage, value and defaultSubmitValue, accept a JSON null and
        // keep it as null.
        1 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _validationRegex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _inputName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _inputType = ContactFormInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        6 -> _clientSideValidationErrorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _isUserInputDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _defaultSubmitValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // numberOfLines uses the non-null IntAdapter and is forced below, unlike maxCharacters on
        // the next line, which may be null or absent.
        10 -> _numberOfLines = IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> _maxCharacters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The error object is read unbuffered through obj() and wrapped in nullable(), so a JSON
        // null or a missing key leaves _error as null.
        12 -> _error = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Error`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example:
    // {"label":"Phone","isRequired":true,"inputName":"phone","inputType":…,"isUserInputDisabled":false,"numberOfLines":1}
    // builds a field with maxCharacters and error null. Leaving out numberOfLines throws a
    // NullPointerException here.
    return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField(
      label = _label!!,
      placeholder = _placeholder,
      validationRegex = _validationRegex,
      isRequired = _isRequired!!,
      inputName = _inputName!!,
      inputType = _inputType!!,
      clientSideValidationErrorMessage = _clientSideValidationErrorMessage,
      isUserInputDisabled = _isUserInputDisabled!!,
      value = _value,
      defaultSubmitValue = _defaultSubmitValue,
      numberOfLines = _numberOfLines!!,
      maxCharacters = _maxCharacters,
      error = _error
    )
  }

  /**
   * Writes every field, with nulls included, in the same order as RESPONSE_NAMES, so reading back
   * what it writes gives equal values.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField,
  ) {
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("placeholder")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
    writer.name("validationRegex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationRegex)
    writer.name("isRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
    writer.name("inputName")
    StringAdapter.toJson(writer, customScalarAdapters, value.inputName)
    writer.name("inputType")
    ContactFormInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.inputType)
    writer.name("clientSideValidationErrorMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSideValidationErrorMessage)
    writer.name("isUserInputDisabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserInputDisabled)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("defaultSubmitValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultSubmitValue)
    writer.name("numberOfLines")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfLines)
    writer.name("maxCharacters")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCharacters)
    writer.name("error")
    // Must mirror the wrapper used in fromJson, so a null error is written as JSON null and a
    // present one as a braced object.
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Error`.obj().nullable().toJson(writer, customScalarAdapters, value.error)
  }
}
