/*
 * Describes the usedInputs object of an affordability estimate as nested Apollo selections. It
 * covers credit score bounds and range type, down payment as both an amount and a percent, loan
 * term, rate and rate source, and two Boolean flags. Each nested object type is built once as a
 * private field, and its leaf list comes next. __usedInputs and then __root wrap those lists in
 * that order, since object properties initialize top to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm

/**
 * Selections of UsedInputFragment on AffordabilityEstimate; every field is nullable.
 */
object UsedInputFragmentSelections {
  /**
   * Type of the outer usedInputs field; it is not wrapped in notNull(), so the whole group can be
   * absent.
   */
  private val usedInputsType: ObjectType = ObjectType.Builder(name = "AffordabilityUsedInputs").build()

  private val creditScoreType: ObjectType = ObjectType.Builder(name = "AffordabilityUsedCreditScore").build()

  private val loanType: ObjectType = ObjectType.Builder(name = "AffordabilityUsedLoan").build()

  /**
   * creditScoreMin, creditScoreMax and rangeType are each nullable on their own, so a minimum
   * without a maximum is still a valid shape.
   */
  private val __creditScore: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "creditScoreMax", type = GraphQLInt.type).build(),
      CompiledField.Builder(name = "creditScoreMin", type = GraphQLInt.type).build(),
      CompiledField.Builder(name = "rangeType", type = CreditScoreRangeType.type).build()
  )

  /**
   * rate is selected as a Float, while rateSource is a plain String and loanTypeTerm is an
   * enum-typed leaf.
   */
  private val __loan: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "loanTypeTerm", type = LoanTypeTerm.type).build(),
      CompiledField.Builder(name = "rate", type = GraphQLFloat.type).build(),
      CompiledField.Builder(name = "rateSource", type = GraphQLString.type).build()
  )

  /**
   * Both down payment forms are requested together with the two Boolean flags. Nothing in the
   * selection ties their values to each other.
   */
  private val __usedInputs: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "creditScore", type = creditScoreType).selections(__creditScore).build(),
      CompiledField.Builder(name = "downPaymentAmount", type = GraphQLFloat.type).build(),
      CompiledField.Builder(name = "downPaymentPercent", type = GraphQLFloat.type).build(),
      CompiledField.Builder(name = "loan", type = loanType).selections(__loan).build(),
      CompiledField.Builder(name = "fromFinancialProfile", type = GraphQLBoolean.type).build(),
      CompiledField.Builder(name = "isDownpaymentPreferencePercent", type = GraphQLBoolean.type).build()
  )

  /**
   * The single entry point: the caller's tree contains only usedInputs, and every field below it
   * is optional.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "usedInputs", type = usedInputsType).selections(__usedInputs).build()
  )
}
