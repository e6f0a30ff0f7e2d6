package com.galvedex.android.omp.data.model

/**
 * The treatment the messaging platform chose for a placement: its name and its component type.
 */
data class OmpSelectedTreatment(
    val name: String?,
    val component: String?,
)
