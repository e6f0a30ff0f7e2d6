/*
 * Sorts a percentage into one of five buckets, each holding a fixed and a variable rate.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

enum class PMIBucket(val fixedRate: Double, val variableRate: Double) {
    EIGHTY_TO_EIGHTY_FIVE(0.0032, 0.0068),
    EIGHTY_FIVE_TO_NINETY(0.0052, 0.0081),
    NINETY_TO_NINETY_FIVE(0.0078, 0.0101),
    NINETY_FIVE_TO_HUNDRED(0.0096, 0.0117),
    NOT_APPLICABLE(0.0, 0.0); // LTV <= 80% or > 100%

    companion object {
        fun fromLTV(ltvPercentage: Double): PMIBucket {
            return when {
                // Expects a value on a 0 to 100 scale, so a fraction such as 0.9 gives
                // NOT_APPLICABLE. Upper bounds are inclusive: 85.0 gives EIGHTY_TO_EIGHTY_FIVE,
                // but 85.01 gives EIGHTY_FIVE_TO_NINETY.
                ltvPercentage <= 80.0 || ltvPercentage > 100.0 -> NOT_APPLICABLE
                ltvPercentage <= 85.0 -> EIGHTY_TO_EIGHTY_FIVE
                ltvPercentage <= 90.0 -> EIGHTY_FIVE_TO_NINETY
                ltvPercentage <= 95.0 -> NINETY_TO_NINETY_FIVE
                else -> NINETY_FIVE_TO_HUNDRED
            }
        }
    }
}
