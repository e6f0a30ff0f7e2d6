package com.galvedex.android.data

/**
 * One home insight chosen for a property: the highlight phrases shown on the home details screen,
 * with the model and treatment that produced them (the treatment is matched against the insights
 * experiment).
 */
data class Insights(
    val phrases: List<String>?,
    val modelId: String?,
    val treatmentId: String?
)
