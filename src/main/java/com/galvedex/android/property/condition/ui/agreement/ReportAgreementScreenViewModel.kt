/*
 * Loads and submits the disclaimer and email-link signing acceptances for one property condition
 * report, whose id comes from saved state. load fetches them through SigningRepository and sets
 * uiState to Loading, then to Content or to an Error string resource. sendAcceptances upserts both
 * values in one call, updates uiState the same way, and holds isSubmittedDataLoading true while
 * the request runs. Both run in viewModelScope, so their work is cancelled when the view model is
 * cleared.
 */
package com.galvedex.android.property.condition.ui.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptance
import com.galvedex.android.property.condition.data.response.SigningAcceptanceType
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReportAgreementScreenViewModel(
    val repository: SigningRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when "reportId" is missing from the saved state,
     * so the view model cannot be built without it.
     */
    val reportId: Long = checkNotNull(savedStateHandle["reportId"])

    private val _uiState: MutableStateFlow<ReportAgreementScreenState> = MutableStateFlow(ReportAgreementScreenState.Loading)
    val uiState: StateFlow<ReportAgreementScreenState> = _uiState.asStateFlow()

    private val _isSubmittedDataLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSubmittedDataLoading: StateFlow<Boolean> = _isSubmittedDataLoading.asStateFlow()

    fun load() {
        // Resetting to Loading before each fetch means a retry after an Error shows loading again.
        _uiState.value = ReportAgreementScreenState.Loading
        viewModelScope.launch {
            when (val result = repository.getPropertyConditionUserAcceptances(reportId)) {
                is RepoResult.Content -> {
                    // Missing acceptances fall back to a not-accepted entry of the expected type
                    val disclaimer = result.data.firstOrNull { it.acceptanceType == SigningAcceptanceType.Disclaimer }
                    // firstOrNull takes only the first entry of each type. For example, if the
                    // result holds just an accepted EmailLink entry, the disclaimer becomes id
                    // null, accepted false and type Disclaimer.
                    val disclaimerAcceptance = Acceptance(
                        id = disclaimer?.propertyConditionUserAcceptanceId,
                        accepted = disclaimer?.accepted ?: false,
                        type = disclaimer?.acceptanceType ?: SigningAcceptanceType.Disclaimer,
                    )
                    val emailAuth = result.data.firstOrNull { it.acceptanceType == SigningAcceptanceType.EmailLink }
                    val emailAuthAcceptance = Acceptance(
                        id = emailAuth?.propertyConditionUserAcceptanceId,
                        accepted = emailAuth?.accepted ?: false,
                        type = emailAuth?.acceptanceType ?: SigningAcceptanceType.EmailLink,
                    )
                    _uiState.value = ReportAgreementScreenState.Content(disclaimerAcceptance, emailAuthAcceptance)
                }
                RepoResult.NetworkError -> {
                    _uiState.value = ReportAgreementScreenState.Error(R.string.pcr_network_error)
                }
                RepoResult.Error -> {
                    _uiState.value = ReportAgreementScreenState.Error(R.string.pcr_something_went_wrong)
                }
            }
        }
    }

    fun sendAcceptances(disclaimerAcceptance: Acceptance, emailAcceptance: Acceptance) {
        // The flag is set before the launch, so the UI sees the submission as loading at once.
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            // A null id from the load fallback is sent as it is. The type comes from the fixed
            // enum's backendValue, not from the Acceptance's type field.
            val disclaimerPayload = PropertyConditionUserAcceptance(
                propertyConditionUserAcceptanceId = disclaimerAcceptance.id,
                type = SigningAcceptanceType.Disclaimer.backendValue,
                accepted = disclaimerAcceptance.accepted,
                propertyConditionId = reportId
            )
            val emailPayload = PropertyConditionUserAcceptance(
                propertyConditionUserAcceptanceId = emailAcceptance.id,
                type = SigningAcceptanceType.EmailLink.backendValue,
                accepted = emailAcceptance.accepted,
                propertyConditionId = reportId,
            )
            // Both payloads go in a single upsert call.
            when (val result = repository.upsertPropertyConditionUserAcceptances(listOf(disclaimerPayload, emailPayload))) {
                is RepoResult.Content -> {
                    // On success the state shows the submitted values and does not read the result
                    // data, so ids stay as they were passed in.
                    _uiState.value = ReportAgreementScreenState.Content(disclaimerAcceptance, emailAcceptance)
                }
                RepoResult.Error -> {
                    _uiState.value = ReportAgreementScreenState.Error(R.string.pcr_something_went_wrong)
                }
                RepoResult.NetworkError -> {
                    _uiState.value = ReportAgreementScreenState.Error(R.string.pcr_network_error)
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs on normal completion, on failure and on cancellation, so the
            // flag is cleared in every case.
            _isSubmittedDataLoading.value = false
        }
    }
}
