/*
 * Two display variants for landlord preferences: LEGACY and HUB_AND_SPOKE.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

enum class LandlordPreferencesDisplayType {
    LEGACY,
    HUB_AND_SPOKE,
}
