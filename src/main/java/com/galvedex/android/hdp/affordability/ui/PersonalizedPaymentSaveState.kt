/*
 * Texts for the save button and personalization footer, both optional.
 */
package com.galvedex.android.hdp.affordability.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PersonalizedPaymentSaveState(
    val saveButtonText: String?,
    val footerPersonalizationText: String?
)
