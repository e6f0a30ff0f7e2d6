/*
 * Exposes the pre-qualification dashboard as a composable bound into the app scope. Two state
 * sources drive it: the caller's auth flow, which is copied into the view model, and the view
 * model's state, whose authenticationStatus decides whether to query the dashboard or ask the
 * caller for login. Retry events from the screen are handled here, and all other events go back to
 * the caller.
 */
package com.galvedex.android.finance.prequalification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.prequalification.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.compose.PreQualificationDashboardScreenContainer
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anvil binds this class as the app-scope PreQualificationDashboardNavigation, so callers depend
 * on the interface only.
 */
@ContributesBinding(scope = AppScope::class)
class PreQualificationDashboardNavigationImpl @Inject constructor() :
    PreQualificationDashboardNavigation {
    @Composable
    override fun PreQualificationDashboardScreen(
        loanId: String?,
        authStatusFlow: StateFlow<ZhlAuthStatus>,
        onDashboardEvent: (PreQualificationDashboardEvent) -> Unit
    ) {
        val viewModel = tangleViewModel<PreQualificationDashboardViewModel>()

        val authStatus by authStatusFlow.collectAsStateWithLifecycle()
        val viewState by viewModel.state.collectAsStateWithLifecycle()

        // Reruns for each new authStatus value, so the view model receives every change. The
        // effect below then reacts to the view model's copy, not the raw flow.
        LaunchedEffect(authStatus) {
            viewModel.onAuthStatus(authStatus)
        }

        // Keyed on authenticationStatus, so the branch runs once per status change rather than on
        // every recomposition. This keeps the clickstream event and the query from repeating.
        DisposableEffect(viewState.authenticationStatus) {
            when (viewState.authenticationStatus) {
                // With a null loanId, an authenticated user gets no clickstream event and no
                // query.
                ZhlAuthStatus.Authenticated -> if (loanId != null) {
                    viewModel.onClickstreamEvent(
                        DPAClickStreamUtil.createNewLaneEventPreApprovalDashboardViewed(
                            loanId
                        )
                    )
                    viewModel.onEvent(PreQualificationDashboardViewModel.Event.QueryDashboard(loanId))
                }

                ZhlAuthStatus.Unauthenticated -> {
                    onDashboardEvent(PreQualificationDashboardEvent.OnLoginRequested)
                    // Marks authentication as requested so the view model's status leaves
                    // Unauthenticated after login has been asked for.
                    viewModel.onAuthStatus(ZhlAuthStatus.AuthenticationRequested)
                }

                else -> {
                }
            }
            // The effect holds nothing, so disposal has no work to do.
            onDispose {
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // hasError is derived from errorText. Any non-null text, even empty, shows the error
            // state.
            PreQualificationDashboardScreenContainer(
                loanId = viewState.loanId,
                milestoneStatus = viewState.preApprovalMilestoneStatus,
                isLoading = viewState.isLoading,
                hasError = viewState.errorText != null,
                headerUiState = viewState.headerUiState,
                sectionUiState = viewState.sectionUiStates,
                contactUiState = viewState.contactSectionUiState,
                onClickstreamEvent = viewModel::onClickstreamEvent,
                onPreQualificationDashboardEvent = { event ->
                    if (event is PreQualificationDashboardEvent.Retry) {
                        // Request login again if not already authenticated
                        if (viewState.authenticationStatus != ZhlAuthStatus.Authenticated) {
                            // Retry while not authenticated follows the same two steps as the
                            // Unauthenticated branch above.
                            onDashboardEvent(PreQualificationDashboardEvent.OnLoginRequested)
                            viewModel.onAuthStatus(ZhlAuthStatus.AuthenticationRequested)
                        } else if (loanId != null) {
                            // Already authenticated, just retry the dashboard query
                            viewModel.onEvent(PreQualificationDashboardViewModel.Event.QueryDashboard(loanId))
                        }
                    } else {
                        // Every event other than Retry passes to the caller unchanged.
                        onDashboardEvent(event)
                    }
                }
            )
        }
    }
}
