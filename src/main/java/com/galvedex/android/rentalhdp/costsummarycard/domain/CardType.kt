/*
 * Enumerates the three card kinds the cost summary domain distinguishes.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

enum class CardType {
    MOVE_IN, MONTHLY, WHEN_USED
}
