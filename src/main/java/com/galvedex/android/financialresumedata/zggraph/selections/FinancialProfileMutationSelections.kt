/*
 * Describes, as Apollo CompiledSelection lists, the tree of fields the financial-profile mutation
 * selects, for the runtime to walk alongside the response. The lists are built bottom up: the two
 * leaf lists nest into __saveFinancialProfileV2, which __root attaches to the
 * saveFinancialProfileV2 field together with its arguments. Object properties initialize in
 * declaration order, so each list must be declared before any list that refers to it.
 */
package com.galvedex.android.financialresumedata.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeCategory
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPayment
import com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt

internal object FinancialProfileMutationSelections {
  private val __selfReportedDownPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "valueAsDollarAmount", 
      type = GraphQLInt.type
    )
    .build()
  )

  private val __selfReportedCreditScoreRange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryName", 
      type = CreditScoreRangeType.type
    )
    .build()
  )

  private val __saveFinancialProfileV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selfReportedDownPayment", 
      type = DownPayment.type
    )
    .selections(__selfReportedDownPayment)
    .build(),
    CompiledField.Builder(
      name = "selfReportedCreditScoreRange", 
      type = CreditScoreRangeCategory.type
    )
    .selections(__selfReportedCreditScoreRange)
    .build()
  )

  /**
   * Only this list is visible outside the object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveFinancialProfileV2", 
      type = FinancialProfile.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("selfReportedCreditScoreRange", mapOf("categoryName" to CompiledVariable("creditScore"))).build(),
      CompiledArgument.Builder("selfReportedDownPayment", mapOf("valueAsDollarAmount" to CompiledVariable("downPaymentAmount"), "valuePreference" to "AMOUNT")).build()
    ))
    .selections(__saveFinancialProfileV2)
    .build()
  )
}
