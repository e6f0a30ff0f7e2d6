package com.galvedex.android.finance.prequalification

import androidx.compose.runtime.Composable
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * A null loanId selects the unauthenticated view; authStatus is a StateFlow, so the screen always
 * has a current value to read.
 */
interface PreQualificationDashboardNavigation {
    /**
     * Shows the PreQualification dashboard for the loanId specified or in an unauthenticated view if the loanId
     * is null.
     * @param [onEvent] provides events for navigation flows to show and user events.
     */
    @Composable
    fun PreQualificationDashboardScreen(
        loanId: String?,
        authStatus: StateFlow<ZhlAuthStatus>,
        onEvent: (PreQualificationDashboardEvent) -> Unit
    )
}
