/*
 * Converts the lead submit form's JSON object to and from PropertyLeadSubmitFormFragment. fromJson
 * reads the object's keys in whatever order they arrive and matches each one against
 * RESPONSE_NAMES. It hands each value to the adapter for that field and keeps the result in a
 * local nullable variable, then builds the form once the keys run out. toJson writes the same
 * fourteen keys back in list order, each through the same kind of adapter used to read it. The
 * sibling adapters in this package, such as the Tcpa and disclaimer adapters, handle the nested
 * objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment` : Adapter<PropertyLeadSubmitFormFragment> {
  /**
   * The position of each name is the branch number in fromJson's when. Reordering or inserting an
   * entry shifts every later branch: for example, "cta" is index 9 and must stay paired with
   * branch 9.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "subheading", "headingIcon", "buttonText", "disclosure", "telephoneConsumerProtectionActDisclaimer", "inputFields", "financingCheckbox", "cta", "checkboxes", "tcpa", "clickstreamMetadata", "error")

  /**
   * Neither this method nor toJson opens or closes the JSON object. The caller must already be
   * inside the object when fromJson starts, and must wrap toJson's output in one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment {
    // Every field starts as null so the builder can tell which keys were seen. For required
    // fields, a null that survives the loop becomes a failure at the !! below.
    var _title: String? = null
    var _heading: String? = null
    var _subheading: String? = null
    var _headingIcon: String? = null
    var _buttonText: String? = null
    var _disclosure: String? = null
    var _telephoneConsumerProtectionActDisclaimer:
        PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer? = null
    var _inputFields: List<PropertyLeadSubmitFormFragment.InputField>? = null
    var _financingCheckbox: PropertyLeadSubmitFormFragment.FinancingCheckbox? = null
    var _cta: PropertyLeadSubmitFormFragment.Cta? = null
    var _checkboxes: List<PropertyLeadSubmitFormFragment.Checkbox>? = null
    var _tcpa: PropertyLeadSubmitFormFragment.Tcpa? = null
    var _clickstreamMetadata: PropertyLeadSubmitFormFragment.ClickstreamMetadata3? = null
    var _error: PropertyLeadSubmitFormFragment.Error1? = null
    // Each pass reads one key and its value. If a key appears twice, the later value overwrites
    // the earlier one.
    loop@ while(true) {
      // Any index without a branch here falls to else and ends the loop, which then builds the
      // result from whatever was collected.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null and stores null. The StringAdapter fields,
        // title and buttonText, are the required strings.
        1 -> _heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _headingIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _disclosure = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _telephoneConsumerProtectionActDisclaimer =
            `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TelephoneConsumerProtectionActDisclaimer`.obj().nullable().fromJson(reader, customScalarAdapters)
        // inputFields has no nullable() wrapper, so it must be a JSON array of objects, not null.
        7 -> _inputFields =
            `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InputField`.obj().list().fromJson(reader, customScalarAdapters)
        8 -> _financingCheckbox =
            `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$FinancingCheckbox`.obj().nullable().fromJson(reader, customScalarAdapters)
        9 -> _cta = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Cta`.obj().fromJson(reader, customScalarAdapters)
        // Each checkbox object is read through obj(true), which buffers that object before the
        // Checkbox adapter reads it. The list as a whole may be null.
        10 -> _checkboxes = Checkbox.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        11 -> _tcpa = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Tcpa`.obj().nullable().fromJson(reader, customScalarAdapters)
        // clickstreamMetadata is required, with no nullable(), and is buffered in the same way as
        // the checkboxes.
        12 -> _clickstreamMetadata = ClickstreamMetadata3.obj(
            true).fromJson(reader, customScalarAdapters)
        13 -> _error = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Error1`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The !! on title, buttonText, inputFields, cta and clickstreamMetadata throws
    // NullPointerException when that key never arrived. A response missing any of these five fails
    // as a whole instead of yielding a partial form.
    return PropertyLeadSubmitFormFragment(
      title = _title!!,
      heading = _heading,
      subheading = _subheading,
      headingIcon = _headingIcon,
      buttonText = _buttonText!!,
      disclosure = _disclosure,
      telephoneConsumerProtectionActDisclaimer = _telephoneConsumerProtectionActDisclaimer,
      inputFields = _inputFields!!,
      financingCheckbox = _financingCheckbox,
      cta = _cta!!,
      checkboxes = _checkboxes,
      tcpa = _tcpa,
      clickstreamMetadata = _clickstreamMetadata!!,
      error = _error
    )
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES. Nullable fields are written as JSON null
   * rather than left out, so every key is always present in the output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PropertyLeadSubmitFormFragment,
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("heading")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)

    writer.name("subheading")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)

    writer.name("headingIcon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headingIcon)

    writer.name("buttonText")
    StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)

    writer.name("disclosure")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclosure)

    writer.name("telephoneConsumerProtectionActDisclaimer")
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$TelephoneConsumerProtectionActDisclaimer`.obj().nullable().toJson(writer, customScalarAdapters,
        value.telephoneConsumerProtectionActDisclaimer)

    writer.name("inputFields")
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InputField`.obj().list().toJson(writer, customScalarAdapters, value.inputFields)

    writer.name("financingCheckbox")
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$FinancingCheckbox`.obj().nullable().toJson(writer, customScalarAdapters,
        value.financingCheckbox)

    writer.name("cta")
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Cta`.obj().toJson(writer, customScalarAdapters, value.cta)

    writer.name("checkboxes")
    Checkbox.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.checkboxes)

    writer.name("tcpa")
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Tcpa`.obj().nullable().toJson(writer, customScalarAdapters, value.tcpa)

    writer.name("clickstreamMetadata")
    ClickstreamMetadata3.obj(true).toJson(writer, customScalarAdapters,
        value.clickstreamMetadata)

    writer.name("error")
    // error is nullable and buffered through obj(true), matching how fromJson reads it.
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Error1`.obj(true).nullable().toJson(writer, customScalarAdapters, value.error)
  }
}
