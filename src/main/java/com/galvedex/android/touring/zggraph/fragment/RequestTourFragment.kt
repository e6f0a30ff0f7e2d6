package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The submit flow's request tour step: its title, the home, and the days and times it can be toured.
 */
data class RequestTourFragment(
    val title: String?,
    val property: Property?,
    val timeSelection: TimeSelection?,
    val primaryCTA: SubmitFlowCta?,
) : Fragment.Data {

    data class Property(
        val address: String,
        val bathroomCount: Float?,
        val bedroomCount: Float?,
        val city: String,
        val photoUrl: String?,
        val squareFeet: Float?,
        val state: String,
        val zipcode: String,
    )

    data class TimeSelection(val heading: String?, val availabilities: List<Availability>)

    data class Availability(val date: String, val status: String?, val times: List<String>)
}
