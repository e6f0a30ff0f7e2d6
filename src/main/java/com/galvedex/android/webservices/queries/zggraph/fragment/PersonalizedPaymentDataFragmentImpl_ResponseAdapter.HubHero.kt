/*
 * Converts the hub hero block between JSON and PersonalizedPaymentDataFragment.HubHero. It pairs
 * four plain strings and booleans with five nested objects: cta, three monthly breakdowns and a
 * title tooltip. Each nested object is passed to its own adapter through obj().nullable().
 * fromJson and toJson share the nine-name list; fromJson matches keys by their index in it, while
 * toJson writes the same names as literals in the same order. Both expect the caller to open and
 * close the enclosing object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$HubHero` :
    Adapter<PersonalizedPaymentDataFragment.HubHero> {
    /**
     * Each local stays null until its key appears. A nested key is read in full by its adapter
     * before the next key is selected, so {"cta": {...}, "title": "t"} runs branch 1 through the
     * cta adapter and then branch 7. An empty object yields a HubHero with all nine fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.HubHero {
        var bodyText: String? = null
        var cta: PersonalizedPaymentDataFragment.Cta? = null
        var estMonthlyPayment: String? = null
        var monthlyHOAFees: PersonalizedPaymentDataFragment.MonthlyHOAFees? = null
        var monthlyPrincipalAndInterest: PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest? = null
        var monthlyTaxesAndInsurance: PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance? = null
        var showTitleTooltip: Boolean? = null
        var title: String? = null
        var titleTooltip: PersonalizedPaymentDataFragment.TitleTooltip? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> cta = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta`.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> estMonthlyPayment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // The three monthly breakdowns each have their own adapter type; if their positions in
            // RESPONSE_NAMES and in these branches fall out of step, parsing fails instead of
            // silently storing the wrong value, because the types differ.
            3 -> monthlyHOAFees = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOAFees`.obj().nullable().fromJson(reader, customScalarAdapters)
            4 -> monthlyPrincipalAndInterest = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPrincipalAndInterest`.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> monthlyTaxesAndInsurance = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyTaxesAndInsurance`.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> showTitleTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            7 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            8 -> titleTooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip`.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The nine arguments are positional. bodyText, estMonthlyPayment and title are all
        // String?, so the order must match the constructor's parameters exactly.
        return PersonalizedPaymentDataFragment.HubHero(
          bodyText,
          cta,
          estMonthlyPayment,
          monthlyHOAFees,
          monthlyPrincipalAndInterest,
          monthlyTaxesAndInsurance,
          showTitleTooltip,
          title,
          titleTooltip
        )
      }

      /**
       * Every field is written even when it is null, so the output always has all nine keys, in
       * the order below.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PersonalizedPaymentDataFragment.HubHero
      ) {
        writer.name("bodyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
        writer.name("cta")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta`.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
        writer.name("estMonthlyPayment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.estMonthlyPayment)
        writer.name("monthlyHOAFees")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOAFees`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHOAFees)
        writer.name("monthlyPrincipalAndInterest")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPrincipalAndInterest`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPrincipalAndInterest)
        writer.name("monthlyTaxesAndInsurance")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyTaxesAndInsurance`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyTaxesAndInsurance)
        writer.name("showTitleTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTitleTooltip)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("titleTooltip")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip`.obj().nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
      }

      /**
       * Index i corresponds to branch i in fromJson; reordering or inserting names requires
       * renumbering the branches to match.
       */
      private val RESPONSE_NAMES = listOf<String>(
        "bodyText",
        "cta",
        "estMonthlyPayment",
        "monthlyHOAFees",
        "monthlyPrincipalAndInterest",
        "monthlyTaxesAndInsurance",
        "showTitleTooltip",
        "title",
        "titleTooltip"
      )
}
