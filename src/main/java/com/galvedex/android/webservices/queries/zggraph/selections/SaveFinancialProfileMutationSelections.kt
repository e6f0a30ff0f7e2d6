/*
 * Describes a mutation that saves a financial profile and reads the stored profile back. __root
 * passes three arguments to saveFinancialProfileByEncodedZuid: the id from the zuid variable, and
 * two input objects built from four further variables. The result selects lastUpdated, zuid and
 * two nested objects. Their field lists are declared first because object properties initialize
 * top to bottom and __root needs them already built.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeCategory
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPayment
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption
import com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object SaveFinancialProfileMutationSelections {
  /**
   * Reads back the credit score range under the same categoryName field the input sets, plus when
   * it was last updated.
   */
  private val selfReportedCreditScoreRange: List<CompiledSelection> = listOf(
    CompiledField.Builder("categoryName", CreditScoreRangeType.type
    )
    .build(),
    CompiledField.Builder("lastUpdated", GraphQLString.type
    )
    .build()
  )

  /**
   * Returns the down-payment values sent in, including valuePreference, which the input fills from
   * downPaymentType, along with a lastUpdated stamp.
   */
  private val selfReportedDownPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder("lastUpdated", GraphQLString.type
    )
    .build(),
    CompiledField.Builder("valueAsDollarAmount", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("valueAsPercent", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("valuePreference", DownPaymentOption.type
    )
    .build()
  )

  private val saveFinancialProfileByEncodedZuid: List<CompiledSelection> = listOf(
    CompiledField.Builder("lastUpdated", GraphQLString.type
    )
    .build(),
    CompiledField.Builder("selfReportedCreditScoreRange", CreditScoreRangeCategory.type
    )
    .selections(selfReportedCreditScoreRange)
    .build(),
    CompiledField.Builder("selfReportedDownPayment", DownPayment.type
    )
    .selections(selfReportedDownPayment)
    .build(),
    CompiledField.Builder("zuid", GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * The variable zuid fills the argument encodedZuid, while the response's zuid is a non-null Int.
   * downPaymentPercent maps to valueAsPercent and downPaymentAmount to valueAsDollarAmount.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("saveFinancialProfileByEncodedZuid", FinancialProfile.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("encodedZuid", CompiledVariable("zuid")).build(),
      CompiledArgument.Builder("selfReportedCreditScoreRange", mapOf<String, Any>(
        "categoryName" to CompiledVariable("creditScoreRangeName")
      )
      ).build(),
      CompiledArgument.Builder("selfReportedDownPayment", mapOf<String, Any>(
        "valueAsDollarAmount" to CompiledVariable("downPaymentAmount"),
        "valueAsPercent" to CompiledVariable("downPaymentPercent"),
        "valuePreference" to CompiledVariable("downPaymentType")
      )
      ).build()))    .selections(saveFinancialProfileByEncodedZuid)
    .build()
  )
}
