/*
 * Pairs each selectable credit-score option with its data-layer bucket and its description string.
 * indexOfValue maps a stored bucket back to an option position.
 */
package com.galvedex.android.home.search.filter.forsale.values

import androidx.annotation.StringRes
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.home.search.filter.forsale.pub.R

/**
 * Declaration order is the index order that indexOfValue returns.
 */
internal enum class CreditScoreValue(
    val financialResumeCreditScore: FinancialResumeCreditScore?,
    @StringRes val descriptionId: Int,
) {
    /**
     * Its null bucket lets a missing score match this first entry.
     */
    NO_CREDIT_SCORE(
        financialResumeCreditScore = null,
        descriptionId = R.string.cs_no_credit_score
    ),
    CS_579_AND_BELOW(
        financialResumeCreditScore = FinancialResumeCreditScore.CS_579_AND_BELOW,
        descriptionId = R.string.cs_579_and_below
    ),
    CS_580_619(
        financialResumeCreditScore = FinancialResumeCreditScore.CS_580_619,
        descriptionId = R.string.cs_580_to_619
    ),
    CS_620_659(
        financialResumeCreditScore = FinancialResumeCreditScore.CS_620_659,
        descriptionId = R.string.cs_620_to_659
    ),
    CS_660_719(
        financialResumeCreditScore = FinancialResumeCreditScore.CS_660_719,
        descriptionId = R.string.cs_660_to_719
    ),
    CS_720_AND_ABOVE(
        financialResumeCreditScore = FinancialResumeCreditScore.CS_720_AND_ABOVE,
        descriptionId = R.string.cs_720_and_above
    );

    companion object {

        /**
         * Returns the position of the first entry whose bucket equals the argument. A null
         * argument gives 0, and CS_620_659 gives 3. A bucket that matches no entry gives -1 from
         * indexOfFirst, and coerceAtLeast raises that to 0.
         */
        fun indexOfValue(
            creditScore: FinancialResumeCreditScore?
        ): Int = entries.indexOfFirst {
            it.financialResumeCreditScore == creditScore
        }.coerceAtLeast(minimumValue = 0)
    }
}
