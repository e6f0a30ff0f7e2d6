/*
 * Drives the summary screen for one report. load fetches the report and its components at the same
 * time, then passes both results to the state builder, publishing Loading first and the built
 * state last. startSigning asks the signing repository to begin signing and turns the result into
 * either a navigation flag or a snackbar event, while a loading flag stays true until the
 * coroutine ends. The navigation flag and the snackbar event stay set until the screen calls
 * onNavigateNext or clearSnackbarEvent, so each should be called once its event is handled.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarEvent
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenStateBuilder
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class SummaryScreenViewModel @VMInject constructor(
    private val componentRepository: ComponentRepository,
    private val dashboardRepository: DashboardRepository,
    private val signingRepository: SigningRepository,
    private val summaryScreenStateBuilder: SummaryScreenStateBuilder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws IllegalStateException when the saved state has no "reportId", so the ViewModel cannot
     * be built without that argument.
     */
    val reportId: Long = checkNotNull(savedStateHandle["reportId"])

    private val _uiState = MutableStateFlow<SummaryScreenState>(SummaryScreenState.Loading)
    val uiState: StateFlow<SummaryScreenState> = _uiState.asStateFlow()

    private val _snackbarEvent: MutableStateFlow<PropertyConditionSnackbarEvent?> = MutableStateFlow(null)
    val snackbarEvent = _snackbarEvent.asStateFlow()


    private val _isSubmittedDataLoading = MutableStateFlow(false)
    val isSubmittedDataLoading = _isSubmittedDataLoading.asStateFlow()

    private val _navigateNext: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val navigateNext = _navigateNext.asStateFlow()

    fun load() {
        // Reset on every call, so a reload shows Loading again instead of the previous result.
        _uiState.value = SummaryScreenState.Loading
        viewModelScope.launch {
            // The report request runs in async so it proceeds while the components request below
            // suspends, and both must finish before the state is built.
            val reportDeferred = async {
                dashboardRepository.getPropertyCondition(
                    propertyConditionId = reportId,
                    includeFieldsData = true,
                    includeSigningParticipants = true,
                )
            }
            val componentsResult = componentRepository
                .getPropertyConditionComponents(
                    propertyConditionId = reportId,
                    includeItems = true,
                    includeItemAttributes = true,
                    includeItemImages = true,
                )
            // await suspends until the report result arrives; the builder gets both results as
            // they came back and decides how to show them.
            _uiState.value = summaryScreenStateBuilder.buildState(
                propertyConditionComponentResult = componentsResult,
                propertyConditionResult = reportDeferred.await(),
            )
        }
    }

    fun startSigning() {
        // Set before launching so the UI shows progress at once, before the request starts.
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            when (signingRepository.startSigning(reportId)) {
                is RepoResult.Content -> {
                    // Stays true until onNavigateNext resets it; because StateFlow skips equal
                    // values, a second success before that reset would not emit again.
                    _navigateNext.value = true
                }
                RepoResult.Error -> {
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong

                }
                RepoResult.NetworkError -> {
                    _snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
                }
            }
        }.invokeOnCompletion {
            // This completion handler runs on success, on an exception and on cancellation when
            // the ViewModel is cleared, so the flag never stays stuck at true.
            _isSubmittedDataLoading.value = false
        }
    }

    /**
     * Must be called after navigating, or a later successful signing cannot emit true again.
     */
    fun onNavigateNext() {
        _navigateNext.value = false
    }

    /**
     * Clearing lets an equal event shown twice in a row emit again.
     */
    fun clearSnackbarEvent() {
        _snackbarEvent.value = null
    }
}
