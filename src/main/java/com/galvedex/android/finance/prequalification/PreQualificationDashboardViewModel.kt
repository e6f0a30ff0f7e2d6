/*
 * Loads a loan's pre-approval dashboard through a GraphQL query and publishes everything the
 * screen needs as one State snapshot in a StateFlow. The screen sends QueryDashboard through
 * onEvent, which marks the state as loading and launches the query in viewModelScope. The result
 * is folded into the latest state in one of three ways: a network failure sets errorText, server
 * errors set errorText or the auth status, and otherwise parseResponse maps the payload to header,
 * section and contact UI states. onAuthStatus also writes authenticationStatus, and clickstream
 * events go straight to analytics.
 */
package com.galvedex.android.finance.prequalification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.prequalification.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.featureflags.PreQualificationFeatureFlag
import com.galvedex.android.finance.prequalification.model.toUiState
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

class PreQualificationDashboardViewModel(
    private val apolloClient: ZillowApolloClient,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel() {
    /**
     * A sealed class with a single subtype, so the when in onEvent covers every case without an
     * else branch.
     */
    sealed class Event {
        data class QueryDashboard(val loanId: String) : Event()
    }

    /**
     * Null fields mean "not loaded yet"; after a successful parse, sectionUiStates is an empty
     * list rather than null when there are no sections.
     */
    data class State(
        val loanId: String? = null,
        val preApprovalMilestoneStatus: String? = null,
        val authenticationStatus: ZhlAuthStatus = ZhlAuthStatus.Initial,
        val isLoading: Boolean = false,
        val headerUiState: DashboardHeaderUiState? = null,
        val sectionUiStates: List<DashboardSectionUiState>? = null,
        val contactSectionUiState: DashboardContactUiState? = null,
        val errorText: String? = null,
    )

    /**
     * Only this class can write the mutable flow; collectors get the read-only view below.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * True unless an authentication request is currently pending.
     */
    private fun isNotWaitingForAuth(): Boolean =
        _state.value.authenticationStatus != ZhlAuthStatus.AuthenticationRequested

    fun onEvent(event: Event) {
        when (event) {
            is Event.QueryDashboard -> queryDashboard(event.loanId)
        }
    }

    /**
     * Passes the clickstream object unchanged to analytics as newLane.
     */
    fun onClickstreamEvent(clickstream: Clickstream) {
        zillowAnalytics.trackEvent(
            newLane = clickstream,
        )
    }

    /**
     * Both branches store the given status. The else branch also sets errorText to "Authentication
     * Error" when the status is AuthenticationError, and otherwise keeps the current errorText.
     */
    fun onAuthStatus(authenticationStatus: ZhlAuthStatus) =
        if (authenticationStatus == ZhlAuthStatus.Unauthenticated && isNotWaitingForAuth()) {
            _state.update {
                it.copy(authenticationStatus = ZhlAuthStatus.Unauthenticated)
            }
        } else {
            _state.update { state ->
                state.copy(
                    authenticationStatus = authenticationStatus,
                    errorText = if (authenticationStatus == ZhlAuthStatus.AuthenticationError) "Authentication Error" else state.errorText
                )
            }
        }

    private fun queryDashboard(loanId: String) {
        // Turns on loading and clears the previous error before the request starts; header,
        // sections and contact from an earlier load stay until the new result replaces them.
        _state.update {
            it.copy(
                isLoading = true,
                errorText = null
            )
        }
        viewModelScope.launch {
            // Optional.presentIfNotNull sends Absent when the flag lookup returns null, so the
            // variable is left out of the request instead of being sent as null.
            val query = ZhlPreApprovalDashboardQuery(
                loanId = loanId,
                ctaSupportsNativeFinance = Optional.presentIfNotNull(
                    featureFlagManager.getFeatureFlag(
                        PreQualificationFeatureFlag.ANDROID_DIGITAL_PREAPPROVAL_NATIVE_ASSET_FLOW
                    )
                )

            )
            val response = apolloClient.query(query = query).execute()
            // The network call runs before the update, so the result is applied to the latest state;
            // updates made during the request are kept and the query is sent once.
            _state.update { incomingQueryState ->
                when (response) {
                    is ZillowApolloResponse.NetworkFailure -> incomingQueryState.copy(
                        isLoading = false,
                        errorText = "Network Error: ${response.error.message}"
                    )

                    is ZillowApolloResponse.Response -> {
                        // Any non-null errors list wins over data. Even an empty list skips
                        // parsing and yields errorText "".
                        response.response.checkForServerErrors(
                            outgoingState = incomingQueryState
                        ) ?: run {
                            parseResponse(
                                loanId = loanId,
                                preapproval = response.response.data?.zhlPreApproval,
                                outgoingState = incomingQueryState
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null only when errors is null. The first "UNAUTHENTICATED" error seen while no auth
     * request is pending returns at once with status Unauthenticated. Otherwise every message is
     * joined with a trailing space, for example ["A", "B"] becomes "A B ".
     */
    private fun ApolloResponse<ZhlPreApprovalDashboardQuery.Data>.checkForServerErrors(outgoingState: State): State? =
        this.errors?.let { errorList ->
            val errorText = StringBuilder()
            errorList.forEach { error ->
                if (error.message == "UNAUTHENTICATED" && isNotWaitingForAuth()) {
                    return outgoingState.copy(
                        authenticationStatus = ZhlAuthStatus.Unauthenticated,
                        isLoading = false
                    )
                }
                errorText.append(error.message).append(" ")
            }
            outgoingState.copy(
                errorText = errorText.toString(),
                isLoading = false
            )
        }

    /**
     * Turns a possibly null payload into UI state. A null preapproval gives null milestone, header
     * and contact and an empty section list, and still records loanId and stops loading.
     */
    private fun parseResponse(
        loanId: String,
        preapproval: ZhlPreApprovalDashboardQuery.ZhlPreApproval?,
        outgoingState: State
    ): State {
        val updatedMilestoneStatus = preapproval?.milestone?.name
        val headerUiState = preapproval?.ui?.toUiState()
        // mapNotNull drops null entries as well as sections whose toUiState returns null.
        val sectionsUiState = preapproval?.sections?.mapNotNull { it?.toUiState() }.orEmpty()
        val contactSectionUiState = preapproval?.contactLO?.toUiState(loanId)
        return outgoingState.copy(
            loanId = loanId,
            preApprovalMilestoneStatus = updatedMilestoneStatus,
            isLoading = false,
            headerUiState = headerUiState,
            sectionUiStates = sectionsUiState.toImmutableList(),
            contactSectionUiState = contactSectionUiState,
        )
    }
}
