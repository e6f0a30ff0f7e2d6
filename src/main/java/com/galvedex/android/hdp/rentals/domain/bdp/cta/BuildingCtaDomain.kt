package com.galvedex.android.hdp.rentals.domain.bdp.cta

import com.galvedex.android.hdp.framework.domain.DomainPart

/** What the building page's contact buttons offer: a waitlist, instant tours, the contact kind. */
data class BuildingCtaDomain(
    val isWaitlisted: Boolean,
    val isInstantTourEnabled: Boolean,
    val contactType: String?,
    val isLowTierMarket: Boolean,
) : DomainPart
