/*
 * Enumerates how a cost or fee is grouped, with UNKNOWN as its own fourth value.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

enum class CostFeeGroupType {
    OPTIONAL, REQUIRED, UNGROUPED, UNKNOWN
}
