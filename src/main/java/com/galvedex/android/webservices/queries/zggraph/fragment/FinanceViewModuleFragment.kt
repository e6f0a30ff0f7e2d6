package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * `fragment FinanceViewModuleFragment on FinanceViewModule { __typename ... on FinanceNextStepsModuleV2
 * { __typename ...FinanceNextStepsModuleV2Fragment } }`: one module of the home loans dashboard.
 * [onFinanceNextStepsModuleV2] is set only when the module is a FinanceNextStepsModuleV2.
 */
data class FinanceViewModuleFragment(
  val __typename: String,
  val onFinanceNextStepsModuleV2: OnFinanceNextStepsModuleV2?
) : Fragment.Data {
  data class OnFinanceNextStepsModuleV2(
    val __typename: String,
    val financeNextStepsModuleV2Fragment: FinanceNextStepsModuleV2Fragment
  )
}
