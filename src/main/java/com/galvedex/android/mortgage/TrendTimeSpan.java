package com.galvedex.android.mortgage;

/**
 * How far back a rate trends chart reaches.
 */
public enum TrendTimeSpan {
    Day,
    Week,
    Month,
    Quarter,
    Year,
    TwoYear
}
