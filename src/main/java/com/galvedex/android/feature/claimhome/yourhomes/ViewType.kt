/*
 * Enumerates three row kinds: header, property card and rental.
 */
package com.galvedex.android.feature.claimhome.yourhomes

enum class ViewType {
    HEADER,
    PROPERTY_CARD,
    RENTAL,
}
