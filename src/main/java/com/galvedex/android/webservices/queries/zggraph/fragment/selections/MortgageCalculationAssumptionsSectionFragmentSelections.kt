/*
 * Builds the selections of the MortgageCalculationAssumptionsSection fragment. Five nullable
 * objects (creditScore, downPayment, homePrice, interestRate and loanProgram) each select
 * __typename and spread the MortgageLineItem fragment, and a nullable title string closes the
 * list. Each object gets its own private sub-selection list, although all five hold the same two
 * entries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageCalculationAssumptionsSectionFragmentSelections {
  /**
   * All five lists follow this pattern: __typename lets the MortgageLineItem type condition be
   * checked before that fragment's fields are merged in.
   */
  private val __creditScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * downPayment uses this list, which has the same contents as __creditScore.
   */
  private val __downPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * homePrice uses this list. A change to the line item fields belongs in
   * MortgageLineItemFragmentSelections, which all five lists reference.
   */
  private val __homePrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * interestRate uses this list.
   */
  private val __interestRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * loanProgram uses this list, the last of the five line item lists that __root reads.
   */
  private val __loanProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLineItem", possibleTypes = listOf("MortgageLineItem")).selections(MortgageLineItemFragmentSelections.__root).build()
  )

  /**
   * Each object field names its own ObjectType, such as CreditScore or HomePrice, while its
   * sub-selection asks for MortgageLineItem. The fragment's fields therefore apply only where the
   * returned __typename matches MortgageLineItem.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "creditScore", type = ObjectType.Builder(name = "CreditScore").build()).selections(__creditScore).build(),
    CompiledField.Builder(name = "downPayment", type = ObjectType.Builder(name = "DownPayment").build()).selections(__downPayment).build(),
    CompiledField.Builder(name = "homePrice", type = ObjectType.Builder(name = "HomePrice").build()).selections(__homePrice).build(),
    CompiledField.Builder(name = "interestRate", type = ObjectType.Builder(name = "InterestRate").build()).selections(__interestRate).build(),
    CompiledField.Builder(name = "loanProgram", type = ObjectType.Builder(name = "LoanProgram").build()).selections(__loanProgram).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build()
  )

}
