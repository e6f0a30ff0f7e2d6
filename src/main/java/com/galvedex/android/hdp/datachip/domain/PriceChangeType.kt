/*
 * Enumerates three kinds of price change: an increase, a cut, or an unspecified change.
 */
package com.galvedex.android.hdp.datachip.domain

enum class PriceChangeType {
    PRICE_INCREASE,
    PRICE_CUT,
    PRICE_CHANGE
}
