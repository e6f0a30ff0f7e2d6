package com.galvedex.android.omp.data.model

/**
 * Treatment name and component may be null; error() passes them through unchanged.
 */
data class OmpMessageValues(
    val bucket: String,
    val testPhase: String,
    val placementName: String,
    val placementId: String,
    val eventId: String,
    val selectedTreatmentName: String?,
    val selectedTreatmentComponent: String?,
)
