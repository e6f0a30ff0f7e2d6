/*
 * Lists move goals, each with its lowercase string form in rawValue.
 */
package com.callano.android.illuminate.model.data

enum class ZgIlluminateMoveGoal(val rawValue: String) {
    BUY("buy"),
    SELL("sell"),
    RENT("rent"),
}
