package com.galvedex.android.hdp.rentals.domain.specialoffers

import com.galvedex.android.hdp.framework.domain.DomainPart

/** A rental's or building's special offers, as their descriptions ("1 month free"). */
data class SpecialOffersCollectionDomain(val offers: List<String>) : DomainPart
