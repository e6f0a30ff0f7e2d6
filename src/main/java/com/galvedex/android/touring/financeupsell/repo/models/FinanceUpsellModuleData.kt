package com.galvedex.android.touring.financeupsell.repo.models

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData

/**
 * The submit flow's page after a confirmed tour: the confirmation, and the financing offer with the
 * page its button opens.
 */
data class FinanceUpsellModuleData(
    val title: String,
    val confirmationMessage: String?,
    val financingTitle: String?,
    val financingMessage: String?,
    val ctaLabel: String?,
    val ctaUrl: String?,
) : SubmitFlowModuleData
