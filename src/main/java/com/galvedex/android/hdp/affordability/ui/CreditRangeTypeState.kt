/*
 * Sealed set of credit score range choices: each subclass fixes one CreditScoreRangeType and
 * passes an optional label string up to the base class.
 */
package com.galvedex.android.hdp.affordability.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * creditScoreRangeType is a var, so it can be reassigned after construction; the data subclasses
 * compare only creditRangesString, never the base type.
 */
@StabilityInferred(parameters = 0)
sealed class CreditRangeTypeState(
    var creditScoreRangeType: CreditScoreRangeType,
    val creditScoreRangeTypeString: String?
) {
    @StabilityInferred(parameters = 1)
    data class GOOD @JvmOverloads constructor(val creditRangesString: String? = null) :
        CreditRangeTypeState(CreditScoreRangeType.GOOD, creditRangesString)

    @StabilityInferred(parameters = 1)
    data class AVERAGE @JvmOverloads constructor(val creditRangesString: String? = null) :
        CreditRangeTypeState(CreditScoreRangeType.AVERAGE, creditRangesString)

    @StabilityInferred(parameters = 1)
    data class EXCELLENT @JvmOverloads constructor(val creditRangesString: String? = null) :
        CreditRangeTypeState(CreditScoreRangeType.EXCELLENT, creditRangesString)

    @StabilityInferred(parameters = 1)
    data class BAD @JvmOverloads constructor(val creditRangesString: String? = null) :
        CreditRangeTypeState(CreditScoreRangeType.BAD, creditRangesString)

    @StabilityInferred(parameters = 1)
    data class POOR @JvmOverloads constructor(val creditRangesString: String? = null) :
        CreditRangeTypeState(CreditScoreRangeType.POOR, creditRangesString)
}
