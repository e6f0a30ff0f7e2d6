/*
 * Holds the entry screen's state in a StateFlow that starts at Idle and is replaced by coroutines
 * launched in viewModelScope. Callers store the deep link with setupInitialData before calling
 * fetchTourAgreement, which loads the agreement by its documentId. isFeatureEnabled separately
 * sets FeatureOn or FeatureOff. Both launches write the same flow, so whichever finishes last
 * decides the state the screen sees.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.touring.touragreement.impl.config.TourAgreementFeature
import com.galvedex.android.touring.touragreement.impl.data.repositories.TourAgreementRepository
import com.galvedex.android.touring.touragreement.impl.presentation.navigation.TourAgreementDeepLinkData

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EntryViewModel(
    private val tourAgreementFeature: TourAgreementFeature,
    private val repository: TourAgreementRepository,
) : ViewModel() {

    private var deepLinkData : TourAgreementDeepLinkData? = null

    private val _state = MutableStateFlow<EntryViewState>(EntryViewState.Idle)
    val state : StateFlow<EntryViewState> = _state

    fun setupInitialData(data: TourAgreementDeepLinkData) {
        this.deepLinkData = data
    }

    /**
     * Returns the launched Job, and the state changes only once the feature check completes.
     */
    fun isFeatureEnabled() = viewModelScope.launch {
        val isEnabled = tourAgreementFeature.isEnabled()
        _state.value = if (isEnabled) EntryViewState.FeatureOn else EntryViewState.FeatureOff
    }

    fun fetchTourAgreement() = viewModelScope.launch {
        // When no deep link has been stored yet, the coroutine ends here and the state stays
        // unchanged.
        val tourAgreementId = this@EntryViewModel.deepLinkData?.documentId ?: return@launch
        val result = repository.getTourAgreement(tourAgreementId)
        result.onSuccess { value ->
            _state.value = EntryViewState.Success(value)
        }
        result.onFailure {
            // A failure whose localized message is null is shown as "Unknown error".
            _state.value = EntryViewState.Error(it.localizedMessage ?: "Unknown error")
        }
    }
}
