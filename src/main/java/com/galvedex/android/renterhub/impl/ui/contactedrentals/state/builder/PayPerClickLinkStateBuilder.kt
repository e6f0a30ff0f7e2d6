/*
 * Builds the pay-per-click link state for a contacted rental from its building: a mobile flag, the
 * link URL and the label text. Without a building, the flag is false and the URL and text are
 * null.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.PayPerClickLinkState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class PayPerClickLinkStateBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun build(contactedRental: ContactedRental): PayPerClickLinkState =
        PayPerClickLinkState(
            contactedRental.building?.payPerClickDomain?.mobile == true,
            contactedRental.building?.payPerClickDomain?.url,
            contactedRental.building?.let { building -> getPayPerClickText(building.buildingName) }
        )

    private fun getPayPerClickText(buildingName: String?): String {
        // A non-empty building name fills the named string; a null or empty name falls back to the
        // generic label.
        return if (!buildingName.isNullOrEmpty()) {
            stringProvider.getString(R.string.rh_visit_building_x_website, buildingName)
        } else {
            stringProvider.getString(com.galvedex.android.re.ui.R.string.visit_building_website)
        }
    }
}
