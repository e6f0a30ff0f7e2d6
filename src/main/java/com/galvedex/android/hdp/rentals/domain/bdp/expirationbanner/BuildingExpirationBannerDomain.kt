package com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The banner of a housing connector building whose units are no longer listed, for a housing connector renter. */
data class BuildingExpirationBannerDomain(val isExpired: Boolean) : DomainPart
