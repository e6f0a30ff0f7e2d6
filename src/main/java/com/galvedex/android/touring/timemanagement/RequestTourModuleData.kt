package com.galvedex.android.touring.timemanagement

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData

/**
 * The submit flow's request tour step: its title, the home, the days and times it can be toured and
 * the label of its button.
 */
data class RequestTourModuleData(
    val title: String?,
    val propertyData: RequestTourPropertyData?,
    val timeSelectionData: RequestTourTimeSelectionData,
    val ctaLabel: String?,
) : SubmitFlowModuleData
