package com.galvedex.android.omp.data.model

/**
 * The values every on-site message of a placement carries, whatever its content.
 */
data class OmpMessageValues(
    val placementName: String,
    val placementId: String,
    val eventId: String,
    val bucket: String,
    val testPhase: String,
    val selectedTreatmentName: String?,
    val selectedTreatmentComponent: String?,
)
