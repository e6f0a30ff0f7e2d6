package com.galvedex.android.hdp.neighborhood.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The home's neighborhood: its name, the page of its region, its zip code and the schools the home is assigned to. */
data class NeighborhoodDomain(
    val name: String?,
    val regionUrl: String? = null,
    val zipcode: String? = null,
    val nearbySchools: List<NearbySchoolDomain> = emptyList(),
) : DomainPart

/** A school the home is assigned to: its rating out of 10, grades, distance in miles and its page. */
data class NearbySchoolDomain(val name: String, val rating: Int?, val grades: String?, val distance: Double?, val link: String?)
