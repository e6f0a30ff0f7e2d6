package com.galvedex.android.submitflow.repo.models

/**
 * What a submit flow query gives: the next pages, in the server's order, and, for the flow's first
 * query, the home it is about.
 */
data class SubmitFlowNextModulesResult(
    val modules: List<SubmitFlowModuleData>,
    val propertyData: SubmitFlowPropertyData?,
)

/** The home a submit flow is about: its address and whether and how it can be toured. */
data class SubmitFlowPropertyData(
    val zpid: String?,
    val address: String,
    val isTourEligible: Boolean,
    val tourType: SubmitFlowTourType,
)
