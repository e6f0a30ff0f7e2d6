package com.galvedex.android.hdp.neighborhood.ui

/** The schools of the neighborhood spoke, in the order the home's details list them. */
data class NearbySchoolsCollectionState(val schools: List<NearbySchoolState>)

/** One school: its name, rating out of 10, grades, distance in miles and the page it links to. */
data class NearbySchoolState(val name: String, val rating: Int?, val grades: String?, val distance: Double?, val link: String?)
