/*
 * Converts the InputScreen part of PersonalizedPaymentDataFragment between JSON and its Kotlin
 * model, in both directions. fromJson matches each incoming key against RESPONSE_NAMES, stores the
 * value in a local variable, and builds the model once the loop ends. toJson writes the same eight
 * keys in the same order. Four fields are nullable strings and four are nested objects handed to
 * sibling adapters wrapped with obj() and nullable(). The object keeps no mutable state, so one
 * instance serves every call.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$InputScreen` : Adapter<PersonalizedPaymentDataFragment.InputScreen> {
  /**
   * A name's position in this list is the number its when branch matches in fromJson, so adding,
   * removing or reordering an entry means renumbering those branches. For example, a
   * "privacyPolicyLink" key yields 4 and is stored in _privacyPolicyLink.
   */
  private val RESPONSE_NAMES: List<String> = listOf("creditRangeSection", "dowpaymentSection", "footerPersonalization", "loginAndSaveActionButtonCopy", "privacyPolicyLink", "privacyPolicyText", "saveActionButtonCopy", "cta")

  /**
   * Expects the reader to be positioned inside the JSON object already, because nothing here calls
   * beginObject or endObject; the obj() wrapper used by callers does that. Each field starts as
   * null, so a key absent from the response leaves its property null, and a key seen twice keeps
   * its last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedPaymentDataFragment.InputScreen {
    var _creditRangeSection: PersonalizedPaymentDataFragment.CreditRangeSection? = null
    var _dowpaymentSection: PersonalizedPaymentDataFragment.DowpaymentSection? = null
    var _footerPersonalization: kotlin.String? = null
    var _loginAndSaveActionButtonCopy: kotlin.String? = null
    var _privacyPolicyLink: PersonalizedPaymentDataFragment.PrivacyPolicyLink? = null
    var _privacyPolicyText: kotlin.String? = null
    var _saveActionButtonCopy: kotlin.String? = null
    var _cta: PersonalizedPaymentDataFragment.Cta1? = null
    while(true) {
      // Any result outside 0 to 7 ends the loop, which is how the end of the listed names is
      // detected.
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a Kotlin null without entering the nested adapter, and
        // obj() opens and closes the nested object around the sibling adapter's fromJson.
        0 -> _creditRangeSection = PersonalizedPaymentDataFragmentImpl_ResponseAdapter_CreditRangeSection.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _dowpaymentSection = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$DowpaymentSection`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _footerPersonalization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _loginAndSaveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _privacyPolicyLink = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$PrivacyPolicyLink`.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> _privacyPolicyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _saveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _cta = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta1`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PersonalizedPaymentDataFragment.InputScreen(
      creditRangeSection = _creditRangeSection,
      dowpaymentSection = _dowpaymentSection,
      footerPersonalization = _footerPersonalization,
      loginAndSaveActionButtonCopy = _loginAndSaveActionButtonCopy,
      privacyPolicyLink = _privacyPolicyLink,
      privacyPolicyText = _privacyPolicyText,
      saveActionButtonCopy = _saveActionButtonCopy,
      cta = _cta
    )
  }

  /**
   * Writes names only, with no beginObject or endObject, so the caller must have opened the
   * object. All eight keys are always written, and null values come out as JSON null rather than
   * being left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalizedPaymentDataFragment.InputScreen
  ) {
    writer.name("creditRangeSection")
    PersonalizedPaymentDataFragmentImpl_ResponseAdapter_CreditRangeSection.obj().nullable().toJson(writer, customScalarAdapters, value.creditRangeSection)
    writer.name("dowpaymentSection")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$DowpaymentSection`.obj().nullable().toJson(writer, customScalarAdapters, value.dowpaymentSection)
    writer.name("footerPersonalization")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerPersonalization)
    writer.name("loginAndSaveActionButtonCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginAndSaveActionButtonCopy)
    writer.name("privacyPolicyLink")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$PrivacyPolicyLink`.obj().nullable().toJson(writer, customScalarAdapters, value.privacyPolicyLink)
    writer.name("privacyPolicyText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyText)
    writer.name("saveActionButtonCopy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.saveActionButtonCopy)
    writer.name("cta")
    `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta1`.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
  }
}
