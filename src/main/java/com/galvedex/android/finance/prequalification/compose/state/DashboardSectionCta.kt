package com.galvedex.android.finance.prequalification.compose.state

/**
 * Ye Olde CTA button
 */
data class DashboardSectionCta(
    val text: String,
    val isPrimary: Boolean,
    val navAction: PreQualificationNavAction?
)
