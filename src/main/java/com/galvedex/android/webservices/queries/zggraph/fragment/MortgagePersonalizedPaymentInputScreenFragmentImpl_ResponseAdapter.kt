/*
 * Converts MortgagePersonalizedPaymentInputScreenFragment to and from JSON. The outer adapter
 * reads eight optional fields by their index in RESPONSE_NAMES. Four are plain strings, and four
 * are objects passed through obj(true).nullable() to a nested adapter. Each nested adapter reads
 * __typename, rewinds the buffered object, and parses it again with the credit-range,
 * down-payment, link or CTA fragment adapter. toJson writes the same names in the same order, and
 * each wrapper yields one object holding __typename and the fragment's fields together.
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

object MortgagePersonalizedPaymentInputScreenFragmentImpl_ResponseAdapter {
  /**
   * Inside this object the simple name MortgagePersonalizedPaymentInputScreenFragment means this
   * adapter. That is why the data class and its wrappers are named with their full package
   * everywhere below.
   */
  object MortgagePersonalizedPaymentInputScreenFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment> {
    /**
     * Branch numbers in fromJson are positions in this list, with 0 as creditRangeSection and 7 as
     * cta. Inserting a name shifts every later index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("creditRangeSection", "dowpaymentSection", "footerPersonalization", "loginAndSaveActionButtonCopy", "privacyPolicyLink", "privacyPolicyText", "saveActionButtonCopy", "cta")

    /**
     * Missing names keep their null start value, so {} yields all eight properties null. A name
     * given twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment {
      var _creditRangeSection: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection? = null
      var _dowpaymentSection: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection? = null
      var _footerPersonalization: String? = null
      var _loginAndSaveActionButtonCopy: String? = null
      var _privacyPolicyLink: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink? = null
      var _privacyPolicyText: String? = null
      var _saveActionButtonCopy: String? = null
      var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta? = null
      // The loop ends when selectName returns anything outside 0..7, which happens once the object
      // has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the section so that CreditRangeSection.fromJson can rewind it.
          // nullable() maps a JSON null to null without calling that adapter.
          0 -> _creditRangeSection = CreditRangeSection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _dowpaymentSection = DowpaymentSection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Plain text fields use NullableStringAdapter, so a JSON null and a missing key both end
          // as null.
          2 -> _footerPersonalization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _loginAndSaveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Resolves to the PrivacyPolicyLink adapter below, which hands the rewound object to
          // MortgageLinkFragment's adapter.
          4 -> _privacyPolicyLink = PrivacyPolicyLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _privacyPolicyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _saveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _cta = Cta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No property is required, so construction itself cannot fail. Failures come earlier from a
      // nested adapter, such as a section without __typename.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment(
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
     * Writes all eight names in RESPONSE_NAMES order, including nulls, into an object the caller
     * opened. It never begins an object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment) {
      writer.name("creditRangeSection")
      // The wrapper opens a new object for the section, or writes null instead when
      // creditRangeSection is null.
      CreditRangeSection.obj(true).nullable().toJson(writer, customScalarAdapters, value.creditRangeSection)
      writer.name("dowpaymentSection")
      DowpaymentSection.obj(true).nullable().toJson(writer, customScalarAdapters, value.dowpaymentSection)
      writer.name("footerPersonalization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerPersonalization)
      writer.name("loginAndSaveActionButtonCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginAndSaveActionButtonCopy)
      writer.name("privacyPolicyLink")
      PrivacyPolicyLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.privacyPolicyLink)
      writer.name("privacyPolicyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyText)
      writer.name("saveActionButtonCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.saveActionButtonCopy)
      writer.name("cta")
      Cta.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Reads a credit-range section in two passes over one buffered object: __typename first, then
   * the whole object as MortgageCreditRangeSectionFragment.
   */
  object CreditRangeSection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Must be reached through obj(true), which supplies the buffered reader that rewind() needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename loop has consumed the object up to its end. Without this rewind the
      // fragment adapter would see no fields.
      reader.rewind()
      val _mortgageCreditRangeSectionFragment = MortgageCreditRangeSectionFragmentImpl_ResponseAdapter.MortgageCreditRangeSectionFragment.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the section had no __typename, and the exception
      // escapes the outer fromJson as well.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection(
        __typename = ___typename!!,
        mortgageCreditRangeSectionFragment = _mortgageCreditRangeSectionFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same object, matching the flat shape
     * that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.CreditRangeSection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageCreditRangeSectionFragmentImpl_ResponseAdapter.MortgageCreditRangeSectionFragment.toJson(writer, customScalarAdapters, value.mortgageCreditRangeSectionFragment)
    }
  }

  /**
   * Uses the same two passes as CreditRangeSection, with MortgageDownPaymentSectionFragment's
   * adapter reading the rewound dowpaymentSection object.
   */
  object DowpaymentSection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start so the down-payment adapter reads from the first field rather than
      // from the end the first pass reached.
      reader.rewind()
      val _mortgageDownPaymentSectionFragment = MortgageDownPaymentSectionFragmentImpl_ResponseAdapter.MortgageDownPaymentSectionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection(
        __typename = ___typename!!,
        mortgageDownPaymentSectionFragment = _mortgageDownPaymentSectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.DowpaymentSection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageDownPaymentSectionFragmentImpl_ResponseAdapter.MortgageDownPaymentSectionFragment.toJson(writer, customScalarAdapters, value.mortgageDownPaymentSectionFragment)
    }
  }

  /**
   * Makes two passes over the privacyPolicyLink object. The second pass is MortgageLinkFragment's
   * adapter, which reads copy and link.
   */
  object PrivacyPolicyLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the link adapter find copy and link even if they came before __typename in
      // the response.
      reader.rewind()
      val _mortgageLinkFragment = MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink(
        __typename = ___typename!!,
        mortgageLinkFragment = _mortgageLinkFragment
      )
    }

    /**
     * Writes __typename, then copy and link, into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.PrivacyPolicyLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLinkFragmentImpl_ResponseAdapter.MortgageLinkFragment.toJson(writer, customScalarAdapters, value.mortgageLinkFragment)
    }
  }

  /**
   * Applies the same pattern to the screen's cta, reusing MortgageCTAFragment's adapter just as
   * the hero's Cta adapter does.
   */
  object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the CTA adapter would start at the end of the object and read nothing.
      reader.rewind()
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta(
        __typename = ___typename!!,
        mortgageCTAFragment = _mortgageCTAFragment
      )
    }

    /**
     * Writes __typename first, then the CTA fragment's fields, all inside the object that the
     * obj() wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgagePersonalizedPaymentInputScreenFragment.Cta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, value.mortgageCTAFragment)
    }
  }

}
