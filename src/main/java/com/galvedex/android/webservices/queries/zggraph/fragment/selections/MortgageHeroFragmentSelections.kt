/*
 * Builds the selections of the MortgageHero fragment. Four scalars (bodyText, estMonthlyPayment,
 * showTitleTooltip and title) sit beside five nested objects: a cta read through
 * MortgageCTAFragmentSelections, three monthly line items read through
 * MortgageLineItemFragmentSelections, and a titleTooltip read through
 * MortgageTooltipInlineFragmentSelections. Every nested list selects __typename first and then
 * spreads its fragment under a type condition.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageHeroFragmentSelections {
  /**
   * This is the CTA sub-selection. The Cta object type declared in __root differs from the
   * MortgageCTA condition, so the spread adds ctaCopyText and routingURL only when __typename is
   * MortgageCTA.
   */
  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageCTA", possibleTypes = listOf("MortgageCTA")).selections(MortgageCTAFragmentSelections.__root).build()
  )

  /**
   * This is the line item for monthlyHOAFees; the next two lists repeat the same entries.
   */
  private val __monthlyHOAFees: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * This is the line item for monthlyPrincipalAndInterest.
   */
  private val __monthlyPrincipalAndInterest: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * This is the line item for monthlyTaxesAndInsurance.
   */
  private val __monthlyTaxesAndInsurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * This is the tooltip for the title. It is requested regardless of the showTitleTooltip flag,
   * which __root fetches as a separate field.
   */
  private val __titleTooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageTooltipInline", possibleTypes = listOf("MortgageTooltipInline")).selections(MortgageTooltipInlineFragmentSelections.__root).build()
  )

  /**
   * estMonthlyPayment is a string rather than a number, and every field here is nullable. The
   * private lists above must stay declared first because an object's properties are initialized in
   * source order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "bodyText", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "estMonthlyPayment", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "showTitleTooltip", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "cta", type = ObjectType.Builder(name = "Cta").build()).selections(__cta).build(),
    CompiledField.Builder(name = "monthlyHOAFees", type = ObjectType.Builder(name = "MonthlyHOAFees").build()).selections(__monthlyHOAFees).build(),
    CompiledField.Builder(name = "monthlyPrincipalAndInterest", type = ObjectType.Builder(name = "MonthlyPrincipalAndInterest").build()).selections(__monthlyPrincipalAndInterest).build(),
    CompiledField.Builder(name = "monthlyTaxesAndInsurance", type = ObjectType.Builder(name = "MonthlyTaxesAndInsurance").build()).selections(__monthlyTaxesAndInsurance).build(),
    CompiledField.Builder(name = "titleTooltip", type = ObjectType.Builder(name = "TitleTooltip").build()).selections(__titleTooltip).build()
  )

}
