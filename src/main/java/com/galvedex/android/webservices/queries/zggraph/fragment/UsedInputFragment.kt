package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.LoanTypeTerm

/**
 * The inputs an affordability estimate was computed with: credit score range, down payment,
 * loan and whether they came from the user's financial profile. Every field may be missing.
 */
data class UsedInputFragment(
  val usedInputs: UsedInputs?
) : Fragment.Data {
  data class UsedInputs(
    val creditScore: CreditScore?,
    val downPaymentAmount: Double?,
    val downPaymentPercent: Double?,
    val loan: Loan?,
    val fromFinancialProfile: Boolean?,
    val isDownpaymentPreferencePercent: Boolean?
  )

  data class CreditScore(
    val creditScoreMax: Int?,
    val creditScoreMin: Int?,
    val rangeType: CreditScoreRangeType?
  )

  data class Loan(
    val loanTypeTerm: LoanTypeTerm?,
    val rate: Double?,
    val rateSource: String?
  )
}
