/*
 * Describes, as Apollo compiled selections, the nested field tree for an affordability estimate: a
 * mortgage chip flag and its display data, a total monthly cost, and the inputs the estimate used.
 * Each private list is one level of the tree, and __root joins the top-level lists through the obj
 * helper. Some call-to-action fields are requested only when the query's boolean variables allow
 * them, and one field passes a fixed list of supported navigation actions as an argument.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

object AffordabilityEstimateFragmentSelections {
  /**
   * Builds a leaf field with no arguments, conditions or sub-selections; passing a notNull() type
   * marks the field as required.
   */
  private fun field(name: String, type: com.apollographql.apollo3.api.CompiledType) =
    CompiledField.Builder(name = name, type = type).build()

  /**
   * Builds an object-typed field whose children are the given list. That list must already be
   * initialized, which is why each list below is declared before any list that uses it.
   */
  private fun obj(name: String, typeName: String, selections: List<CompiledSelection>) =
    CompiledField.Builder(name = name, type = ObjectType.Builder(name = typeName).build()).selections(selections).build()

  /**
   * __typename is non-null, and the inline fragment adds the StandardButtonFragmentSelections
   * fields only when the object's type is ZHLStandardButton.
   */
  private val __personalizedCta: List<CompiledSelection> = listOf(
    field("__typename", GraphQLString.type.notNull()),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(StandardButtonFragmentSelections.__root).build()
  )

  private val __mortgageCTA: List<CompiledSelection> = listOf(
    field("routingURL", GraphQLString.type),
    field("ctaCopyText", GraphQLString.type),
    CompiledField.Builder(name = "personalizedRoutingURL", type = GraphQLString.type)
      .condition(listOf(CompiledCondition("includePersonalizedMortgageCta", false))).build(),
    CompiledField.Builder(name = "personalizedCtaCopyText", type = GraphQLString.type)
      .condition(listOf(CompiledCondition("includePersonalizedMortgageCta", false))).build(),
    CompiledField.Builder(name = "personalizedCta", type = ObjectType.Builder(name = "ZHLStandardButton").build())
      .condition(listOf(CompiledCondition("includeHighIntentCta", false)))
      .arguments(listOf(CompiledArgument.Builder("supportedNavActions", listOf("HOME_LOANS_TAB", "BUYING_POWER_INGRESS", "URL_REDIRECT")).build()))
      .selections(__personalizedCta).build()
  )

  private val __chipExperiment: List<CompiledSelection> = listOf(
    field("isActiveExperiment", GraphQLBoolean.type),
    field("trialName", GraphQLString.type),
    field("treatmentName", GraphQLString.type)
  )

  private val __mortgageLink: List<CompiledSelection> = listOf(
    field("copy", GraphQLString.type),
    field("link", GraphQLString.type)
  )

  private val __inlineTooltip: List<CompiledSelection> = listOf(
    field("title", GraphQLString.type),
    field("bodyCopy", GraphQLString.type),
    obj("mortgageLink", "MortgageLink", __mortgageLink)
  )

  /**
   * Every field at this level is nullable, so any flag or nested object may come back null.
   */
  private val __mortgageChipData: List<CompiledSelection> = listOf(
    field("chipCopyText", GraphQLString.type),
    field("showTooltip", GraphQLBoolean.type),
    field("tooltipCopyText", GraphQLString.type),
    field("showCTA", GraphQLBoolean.type),
    obj("mortgageCTA", "MortgageCTA", __mortgageCTA),
    obj("chipExperiment", "ChipExperiment", __chipExperiment),
    field("showInlineTooltip", GraphQLBoolean.type),
    obj("inlineTooltip", "InlineTooltip", __inlineTooltip),
    field("showTotalMonthlyCost", GraphQLBoolean.type)
  )

  private val __creditScore: List<CompiledSelection> = listOf(
    field("creditScoreMax", GraphQLInt.type),
    field("creditScoreMin", GraphQLInt.type),
    field("rangeType", CreditScoreRangeType.type)
  )

  private val __loan: List<CompiledSelection> = listOf(
    field("loanTypeTerm", LoanTypeTerm.type),
    field("rate", GraphQLFloat.type),
    field("rateSource", ZHLRatesSource.type)
  )

  /**
   * creditScore and loan are nested objects built through the obj helper; the remaining four are
   * nullable scalars.
   */
  private val __usedInputs: List<CompiledSelection> = listOf(
    obj("creditScore", "CreditScoreRange", __creditScore),
    field("downPaymentAmount", GraphQLInt.type),
    field("downPaymentPercent", GraphQLFloat.type),
    obj("loan", "AffordabilityLoan", __loan),
    field("fromFinancialProfile", GraphQLBoolean.type),
    field("isDownpaymentPreferencePercent", GraphQLBoolean.type)
  )

  /**
   * Entry point of the tree: four top-level fields, two of which are objects that expand into the
   * lists above.
   */
  public val __root: List<CompiledSelection> = listOf(
    field("showMortgageChip", GraphQLBoolean.type),
    obj("mortgageChipData", "MortgageChipData", __mortgageChipData),
    field("totalMonthlyCost", GraphQLFloat.type),
    obj("usedInputs", "AffordabilityUsedInputs", __usedInputs)
  )
}
