/*
 * Holds an optional title and optional body text for a modal.
 */
package com.galvedex.android.finance.prequalification.compose.state

data class DashboardHeaderActionModal(
    val title: String?,
    val content: String?
)
