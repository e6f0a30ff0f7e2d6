/*
 * Converts MortgageHeroFragment to and from Apollo JSON. The outer adapter reads the nine named
 * fields by index and hands each of the five object-valued fields to a nested adapter wrapped with
 * obj(true).nullable(). That wrapper buffers the object so it can be read twice, and it turns a
 * JSON null into null. Each nested adapter first scans for __typename, rewinds the buffered
 * object, then passes the whole object to the shared CTA, line-item or tooltip fragment adapter.
 * Writing mirrors this by putting __typename and the fragment's fields into one flat JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MortgageHeroFragmentImpl_ResponseAdapter {
  /**
   * Inside this object the simple name MortgageHeroFragment means this adapter. That is why the
   * data class and its nested wrappers are referred to by their full package name throughout.
   */
  object MortgageHeroFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match that
     * position by number. Adding or reordering a name means renumbering those branches, and toJson
     * repeats the names as literals.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyText", "estMonthlyPayment", "showTitleTooltip", "title", "cta", "monthlyHOAFees", "monthlyPrincipalAndInterest", "monthlyTaxesAndInsurance", "titleTooltip")

    /**
     * Expects the reader to be inside an object that the caller or the obj() wrapper opened. A
     * name that never appears leaves its property null, and a name given twice keeps its later
     * value. Example: {"title":"A","cta":null} yields title "A" and the other eight properties
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment {
      var _bodyText: String? = null
      var _estMonthlyPayment: String? = null
      var _showTitleTooltip: Boolean? = null
      var _title: String? = null
      var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta? = null
      var _monthlyHOAFees: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees? = null
      var _monthlyPrincipalAndInterest: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest? = null
      var _monthlyTaxesAndInsurance: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance? = null
      var _titleTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip? = null
      // The else branch ends the loop once selectName returns anything outside 0..8, which it does
      // when the object has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _estMonthlyPayment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts true, false or JSON null. A null keeps showTitleTooltip
          // null rather than false.
          2 -> _showTitleTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole cta object into a buffer before Cta.fromJson runs, and that
          // buffer is what lets Cta call rewind(). nullable() returns null for a JSON null without
          // calling Cta at all.
          4 -> _cta = Cta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _monthlyHOAFees = MonthlyHOAFees.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _monthlyPrincipalAndInterest = MonthlyPrincipalAndInterest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _monthlyTaxesAndInsurance = MonthlyTaxesAndInsurance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _titleTooltip = TitleTooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No property is required, so an empty object {} yields an instance with every property
      // null. Failures can only come from a nested adapter.
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment(
        bodyText = _bodyText,
        estMonthlyPayment = _estMonthlyPayment,
        showTitleTooltip = _showTitleTooltip,
        title = _title,
        cta = _cta,
        monthlyHOAFees = _monthlyHOAFees,
        monthlyPrincipalAndInterest = _monthlyPrincipalAndInterest,
        monthlyTaxesAndInsurance = _monthlyTaxesAndInsurance,
        titleTooltip = _titleTooltip
      )
    }

    /**
     * Writes all nine names in RESPONSE_NAMES order, including null values, but never opens or
     * closes an object itself, so the caller must have begun one. A null nested wrapper is written
     * as JSON null by nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment) {
      writer.name("bodyText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("estMonthlyPayment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.estMonthlyPayment)
      writer.name("showTitleTooltip")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTitleTooltip)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("cta")
      Cta.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
      writer.name("monthlyHOAFees")
      MonthlyHOAFees.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyHOAFees)
      writer.name("monthlyPrincipalAndInterest")
      MonthlyPrincipalAndInterest.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyPrincipalAndInterest)
      writer.name("monthlyTaxesAndInsurance")
      MonthlyTaxesAndInsurance.obj(true).nullable().toJson(writer, customScalarAdapters, value.monthlyTaxesAndInsurance)
      writer.name("titleTooltip")
      TitleTooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
    }
  }

  /**
   * Reads a cta object in two passes over the same fields: the first for __typename, the second
   * for MortgageCTAFragment.
   */
  object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that supports rewind(), which the parent's obj(true) wrapper supplies. If
     * __typename is missing, the !! below throws NullPointerException. A JSON null __typename is
     * rejected by StringAdapter, which takes no null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass ran to the end of the object, so this returns to its start. Without it the
      // fragment adapter would find no fields to read.
      reader.rewind()
      // MortgageCTAFragment's adapter reads until this same object closes, so the CTA fields and
      // __typename come from one JSON object.
      val _mortgageCTAFragment = MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta(
        __typename = ___typename!!,
        mortgageCTAFragment = _mortgageCTAFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its own fields to the same open
     * object. This produces the flat shape that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.Cta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageCTAFragmentImpl_ResponseAdapter.MortgageCTAFragment.toJson(writer, customScalarAdapters, value.mortgageCTAFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as Cta, with MortgageLineItemFragment as the fragment.
   * MonthlyPrincipalAndInterest and MonthlyTaxesAndInsurance below repeat it, differing only in
   * the wrapper they build.
   */
  object MonthlyHOAFees : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three line-item adapters share MortgageLineItemFragment's adapter. After this rewind,
      // each one reads the full set of line-item fields from its own object.
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyHOAFees) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * Identical to MonthlyHOAFees except that it builds a MonthlyPrincipalAndInterest wrapper for
   * the monthlyPrincipalAndInterest field.
   */
  object MonthlyPrincipalAndInterest : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyPrincipalAndInterest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * Identical to MonthlyHOAFees except that it builds a MonthlyTaxesAndInsurance wrapper for the
   * monthlyTaxesAndInsurance field.
   */
  object MonthlyTaxesAndInsurance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mortgageLineItemFragment = MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance(
        __typename = ___typename!!,
        mortgageLineItemFragment = _mortgageLineItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.MonthlyTaxesAndInsurance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageLineItemFragmentImpl_ResponseAdapter.MortgageLineItemFragment.toJson(writer, customScalarAdapters, value.mortgageLineItemFragment)
    }
  }

  /**
   * Reads titleTooltip in the same two passes, but hands the rewound object to
   * MortgageTooltipInlineFragment's adapter instead of a line-item adapter.
   */
  object TitleTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The tooltip adapter starts from the rewound beginning, so its fields may come before or
      // after __typename in the response.
      val _mortgageTooltipInlineFragment = MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip(
        __typename = ___typename!!,
        mortgageTooltipInlineFragment = _mortgageTooltipInlineFragment
      )
    }

    /**
     * Writes __typename followed by the tooltip fragment's fields in one object, which is the
     * shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment.TitleTooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MortgageTooltipInlineFragmentImpl_ResponseAdapter.MortgageTooltipInlineFragment.toJson(writer, customScalarAdapters, value.mortgageTooltipInlineFragment)
    }
  }

}
