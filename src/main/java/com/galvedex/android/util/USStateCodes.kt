package com.galvedex.android.util

import java.util.Locale

/** Two-letter postal codes of the 50 US states and DC. */
private val US_STATE_CODES = setOf(
    "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS",
    "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC",
    "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY",
)

/** True when this is the postal code of a US state or DC, in any letter case; null is not. */
fun String?.isUSStateCode(): Boolean = this?.trim()?.uppercase(Locale.US) in US_STATE_CODES
