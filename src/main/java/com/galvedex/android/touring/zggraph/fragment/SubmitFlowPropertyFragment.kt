package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The home a submit flow is about, asked for with the flow's first query: its address and whether
 * and how it can be toured.
 */
data class SubmitFlowPropertyFragment(
    val zpid: String?,
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val isPropertyTourEligible: Boolean,
    val tourType: String?,
) : Fragment.Data
