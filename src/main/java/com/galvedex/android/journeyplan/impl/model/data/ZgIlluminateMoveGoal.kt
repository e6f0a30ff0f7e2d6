/*
 * Move goals with lowercase raw values; parcels store the constant name instead.
 */
package com.galvedex.android.journeyplan.impl.model.data

enum class ZgIlluminateMoveGoal(val rawValue: String) {
    BUY("buy"),
    SELL("sell"),
    RENT("rent");
}
