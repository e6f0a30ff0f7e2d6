/*
 * Contract for turning landlord preferences domain data into UI state; the result may be null.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain

interface LandlordPreferencesStateBuilder {
    fun build(
        domain: LandlordPreferencesDomain
    ): LandlordPreferencesState?
}
