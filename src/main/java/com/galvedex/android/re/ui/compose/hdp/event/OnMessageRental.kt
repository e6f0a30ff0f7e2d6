/*
 * User event with an optional referral URL and a RentalMessageLocation; if no location is given,
 * it defaults to STICKY_CTA_BUTTON.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.rentals.RentalMessageLocation

internal data class OnMessageRental(
    val referralUrl: String? = null,
    val location: RentalMessageLocation = RentalMessageLocation.STICKY_CTA_BUTTON
) : HdpUserEvent
