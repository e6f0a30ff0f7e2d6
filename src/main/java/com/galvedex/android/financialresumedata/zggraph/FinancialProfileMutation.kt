/*
 * Describes a GraphQL mutation that saves a self-reported down payment amount and credit score
 * range, then reads both values back. Apollo uses the operation methods together:
 * serializeVariables writes the constructor values through the variables adapter, document()
 * supplies the operation text, and adapter() with rootField() parse the reply into Data. The
 * nested classes mirror the selection set one level per object. Every response field is nullable,
 * so any part of the reply may come back as null.
 */
package com.galvedex.android.financialresumedata.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.financialresumedata.zggraph.adapter.FinancialProfileMutation_ResponseAdapter
import com.galvedex.android.financialresumedata.zggraph.adapter.FinancialProfileMutation_VariablesAdapter
import com.galvedex.android.financialresumedata.zggraph.selections.FinancialProfileMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * Both arguments default to Optional.Absent, which is distinct from Optional.Present(null), so
 * callers wrap only the values they mean to send.
 */
public data class FinancialProfileMutation(
  public val downPaymentAmount: Optional<Int?> = Optional.Absent,
  public val creditScore: Optional<CreditScoreRangeType?> = Optional.Absent,
) : Mutation<FinancialProfileMutation.Data> {
  public override fun id(): String = "375b3020c409fefea210e1ac641ead2c6192eb0292e56b8156096fc376151bf5"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "FinancialProfileMutation"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FinancialProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = FinancialProfileMutation_ResponseAdapter.Data.obj()

  /**
   * Roots response parsing at the data field of the Mutation type, with
   * FinancialProfileMutationSelections.__root describing the nested fields to expect.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
    .selections(FinancialProfileMutationSelections.__root)
    .build()

  public data class Data(
    public val saveFinancialProfileV2: SaveFinancialProfileV2?,
  ) : Mutation.Data

  public data class SaveFinancialProfileV2(
    public val selfReportedDownPayment: SelfReportedDownPayment?,
    public val selfReportedCreditScoreRange: SelfReportedCreditScoreRange?,
  )

  public data class SelfReportedDownPayment(
    public val valueAsDollarAmount: Int?,
  )

  public data class SelfReportedCreditScoreRange(
    public val categoryName: CreditScoreRangeType?,
  )

  public companion object {
    /**
     * The string is rebuilt on each get. Each ${'$'} yields a literal dollar sign for a GraphQL
     * variable. valuePreference is fixed to AMOUNT, so the down payment is always sent as a dollar
     * amount.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation FinancialProfileMutation(${'$'}downPaymentAmount: Int, ${'$'}creditScore: CreditScoreRangeType) { saveFinancialProfileV2(selfReportedDownPayment: { valueAsDollarAmount: ${'$'}downPaymentAmount valuePreference: AMOUNT } , selfReportedCreditScoreRange: { categoryName: ${'$'}creditScore } ) { selfReportedDownPayment { valueAsDollarAmount } selfReportedCreditScoreRange { categoryName } } }"
  }
}
