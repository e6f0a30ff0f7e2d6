/*
 * Holds the dashboard header text; the subtitle and action modal may be null.
 */
package com.galvedex.android.finance.prequalification.compose.state

data class DashboardHeaderUiState(
    val headerText: String,
    val headerSubtitle: String?,
    val actionModal: DashboardHeaderActionModal?
)
