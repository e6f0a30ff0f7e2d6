/*
 * Score bands whose value repeats each constant name as a string.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

enum class CreditScoreCategory(val value: String) {
    AVERAGE("AVERAGE"),
    BAD("BAD"),
    EXCELLENT("EXCELLENT"),
    GOOD("GOOD"),
    POOR("POOR")
}
