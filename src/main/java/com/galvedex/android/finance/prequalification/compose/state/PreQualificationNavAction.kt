/*
 * Describes where a dashboard call-to-action leads: either a web destination with a URL that may
 * be null, or a native screen identified by a loan, an optional section type and an analytics tag.
 */
package com.galvedex.android.finance.prequalification.compose.state

import androidx.compose.runtime.internal.StabilityInferred

sealed interface PreQualificationNavAction {
    @StabilityInferred(parameters = 1)
    data class DashboardWebNavigation(val navActionUrl: String?) : PreQualificationNavAction

    @StabilityInferred(parameters = 1)
    data class DashboardNativeNavigation(
        val analyticsTag: String,
        val sectionType: DashboardSectionType?,
        val loanId: String
    ) : PreQualificationNavAction
}
