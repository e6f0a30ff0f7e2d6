/*
 * Defines listing-age filter options as ascending day thresholds with label resources, and maps a
 * day count to the first option that covers it.
 */
package com.galvedex.android.home.search.filter.values

import android.content.Context

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

enum class TimeOnZillowValue(
    val days: Int,
    @StringRes val labelId: Int,
    ) {
    ANY(0, R.string.master_any),
    ONE(1, R.string.homes_filter_days_on_zillow_1_day),
    SEVEN(7, R.string.homes_filter_days_on_zillow_1_week),
    FOURTEEN(14, R.string.homes_filter_days_on_zillow_2_weeks),
    ONE_MONTH(30, R.string.homes_filter_days_on_zillow_1_month),
    THREE_MONTHS(90, R.string.homes_filter_days_on_zillow_3_months),
    SIX_MONTHS(182, R.string.homes_filter_days_on_zillow_6_months),
    ONE_YEAR(365, R.string.homes_filter_days_on_zillow_12_months),
    TWO_YEARS(730, R.string.homes_filter_days_on_zillow_24_months),
    THREE_YEARS(1095, R.string.homes_filter_days_on_zillow_36_months)
    ;

    fun getLabel(context: Context?): String {
       // Without a Context the label is empty rather than the call failing.
       return context?.getString(labelId) ?: ""
    }

    companion object {

        fun getOption(value: Int): TimeOnZillowValue {
            // Picks the first threshold at or above the value, so 10 gives FOURTEEN, zero or less
            // gives ANY, and anything over 1095 falls back to ANY.
            return values().firstOrNull {
                value <= it.days
            } ?: ANY
        }

        fun indexOfValue(days: Int): Int {
            return values().indexOf(getOption(days))
        }
    }
}
