/*
 * Lists the two places a rental message can be shown.
 */
package com.galvedex.android.re.ui.compose.hdp.rentals

enum class RentalMessageLocation {
    STICKY_CTA_BUTTON,
    LISTING_ATTRIBUTION
}
