/*
 * Lists action kinds, with SEE_SIMILAR and COMPARE as separate entries.
 */
package com.galvedex.android.propertycard

enum class ActionOnPropertyCardTypeAnalytics {
    SEE_SIMILAR,
    COMPARE,
    REQUEST_A_TOUR,
    CONTACT_AGENT,
}
