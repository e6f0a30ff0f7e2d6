/*
 * Enumerates the actions a user can take on a property card.
 */
package com.galvedex.android.propertycard

enum class ActionOnPropertyCardType {
    SEE_SIMILAR_AND_COMPARE,
    REQUEST_A_TOUR,
    CONTACT_AGENT,
}
