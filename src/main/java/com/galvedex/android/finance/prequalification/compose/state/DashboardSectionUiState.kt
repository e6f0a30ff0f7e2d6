package com.galvedex.android.finance.prequalification.compose.state

/**
 * State object to cover a section on the PAL dashboard, whether it be one of the feature description
 * rows or the review pre-approval section.
 */
data class DashboardSectionUiState (
    val type:DashboardSectionType,
    val headerText: String,
    val subtitleText: String,
    val progress: Float?,
    val cta: DashboardSectionCta?,
    val open: Boolean
)
