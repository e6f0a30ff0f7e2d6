/*
 * Distinguishes list, rent and monthly prices as three kinds of price.
 */
package com.galvedex.android.home.search.filter.common.state

enum class PriceType {
    LIST_PRICE,
    RENT_PRICE,
    MONTHLY_PRICE
}
