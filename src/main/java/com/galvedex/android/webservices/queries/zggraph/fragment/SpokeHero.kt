/*
 * Converts the hero section of a spoke in PersonalizedPaymentDataFragment between JSON and its
 * Kotlin class. Four scalar fields are read and written with the nullable string and boolean
 * adapters. Five nested objects (the call to action, the three monthly cost parts and the title
 * tooltip) are handed to their own adapters through obj() and nullable(). fromJson collects values
 * by key name in any order and builds the object once the keys are exhausted. toJson writes the
 * nine keys back in the order of RESPONSE_NAMES, so this adapter and the nested ones must stay in
 * step with the fragment's data classes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$SpokeHero` : Adapter<PersonalizedPaymentDataFragment.SpokeHero> {
    /**
     * Nine locals start as null and are filled as their keys arrive. A missing key leaves its
     * field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.SpokeHero {
        var bodyText: String? = null
        var estMonthlyPayment: String? = null
        // The tooltip flag is a nullable Boolean, so an absent value stays null rather than
        // becoming false.
        var showTitleTooltip: Boolean? = null
        var title: String? = null
        var cta: PersonalizedPaymentDataFragment.Cta2? = null
        var monthlyHOAFees: PersonalizedPaymentDataFragment.MonthlyHOAFees1? = null
        var monthlyPrincipalAndInterest: PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1? = null
        var monthlyTaxesAndInsurance: PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1? = null
        var titleTooltip: PersonalizedPaymentDataFragment.TitleTooltip1? = null

        while (true) {
          // Each index is the key's position in RESPONSE_NAMES, for example "monthlyHOAFees" at 5
          // and "titleTooltip" at 8. A duplicate key overwrites the earlier value, and any other
          // result ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> estMonthlyPayment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> showTitleTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // obj() wraps the nested adapter with the object's opening and closing, and nullable()
            // lets a JSON null yield null instead of calling the inner adapter.
            4 -> cta = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta2`.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> monthlyHOAFees = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOAFees1`.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> monthlyPrincipalAndInterest = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPrincipalAndInterest1`.obj().nullable().fromJson(reader, customScalarAdapters)
            7 -> monthlyTaxesAndInsurance = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyTaxesAndInsurance1`.obj().nullable().fromJson(reader, customScalarAdapters)
            8 -> titleTooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip1`.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return PersonalizedPaymentDataFragment.SpokeHero(
          bodyText = bodyText,
          estMonthlyPayment = estMonthlyPayment,
          showTitleTooltip = showTitleTooltip,
          title = title,
          cta = cta,
          monthlyHOAFees = monthlyHOAFees,
          monthlyPrincipalAndInterest = monthlyPrincipalAndInterest,
          monthlyTaxesAndInsurance = monthlyTaxesAndInsurance,
          titleTooltip = titleTooltip
        )
    }

    /**
     * Emits every key, with null where a value is absent, inside an object the caller has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PersonalizedPaymentDataFragment.SpokeHero) {
        writer.name("bodyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

        writer.name("estMonthlyPayment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.estMonthlyPayment)

        writer.name("showTitleTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTitleTooltip)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        // The nested adapters match those used in fromJson, so each sub-object is encoded in the
        // same shape it is decoded from.
        writer.name("cta")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta2`.obj().nullable().toJson(writer, customScalarAdapters, value.cta)

        writer.name("monthlyHOAFees")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyHOAFees1`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHOAFees)

        writer.name("monthlyPrincipalAndInterest")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyPrincipalAndInterest1`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPrincipalAndInterest)

        writer.name("monthlyTaxesAndInsurance")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$MonthlyTaxesAndInsurance1`.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyTaxesAndInsurance)

        writer.name("titleTooltip")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$TitleTooltip1`.obj().nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
    }

    /**
     * Unlike the other lists, this one is not alphabetical: the four scalar names come first, then
     * the five objects. The when indices in fromJson follow this exact order, so adding or moving
     * a name means renumbering the branches.
     */
    private val RESPONSE_NAMES = listOf("bodyText", "estMonthlyPayment", "showTitleTooltip", "title", "cta", "monthlyHOAFees",
                                        "monthlyPrincipalAndInterest", "monthlyTaxesAndInsurance", "titleTooltip")
}
