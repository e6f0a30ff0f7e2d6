/*
 * Converts a FinancialResumeCreditScore band into the matching CreditScoreRangeBucket, one bucket
 * per band.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket

fun FinancialResumeCreditScore.toCreditScoreRangeBucket(): CreditScoreRangeBucket {
    // The when has no else branch, so as an expression it only compiles while it covers every
    // FinancialResumeCreditScore value.
    return when(this) {
        FinancialResumeCreditScore.CS_720_AND_ABOVE -> CreditScoreRangeBucket.CS720PLUS
        FinancialResumeCreditScore.CS_660_719 -> CreditScoreRangeBucket.CS660_719
        FinancialResumeCreditScore.CS_620_659 -> CreditScoreRangeBucket.CS620_659
        FinancialResumeCreditScore.CS_580_619 -> CreditScoreRangeBucket.CS580_619
        FinancialResumeCreditScore.CS_579_AND_BELOW -> CreditScoreRangeBucket.CS579BELOW
    }
}
