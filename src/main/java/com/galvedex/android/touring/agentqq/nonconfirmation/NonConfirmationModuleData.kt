package com.galvedex.android.touring.agentqq.nonconfirmation

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData

/**
 * The submit flow's page when the tour is not confirmed yet: who will reach out, and the financing
 * offer with the page its button opens.
 */
data class NonConfirmationModuleData(
    val title: String,
    val heading: String?,
    val subheading: String?,
    val pageTransitionText: String?,
    val ctaLabel: String?,
    val ctaUrl: String?,
) : SubmitFlowModuleData
