/*
 * Names the four kinds of dashboard section that a DashboardSectionUiState can represent.
 */
package com.galvedex.android.finance.prequalification.compose.state

enum class DashboardSectionType {
    Review, PersonalInfo, Finance, Income
}
