/*
 * Enumerates cached data kinds; ALL is listed beside five specific kinds.
 */
package com.galvedex.android.buyingpower.cache

internal enum class CachedData {
    CURRENCY_INPUTS,
    SINGLE_CHOICE_INPUTS,
    OVERRIDE_INPUTS,
    BUFFERED_INPUTS,
    VIEW_DATA,
    ALL,
}
