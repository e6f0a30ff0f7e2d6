/*
 * Restricts cost and fee currency values to exactly two choices, USD and CAD.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

enum class CostsAndFeesCurrency {
    USD, CAD
}
