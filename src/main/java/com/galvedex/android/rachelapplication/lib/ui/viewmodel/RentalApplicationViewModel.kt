package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationDetails
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The renter's application to one listing: started ([startApplication]) or read
 * ([loadApplication]) from the service, and withdrawn ([withdrawApplication]), after which it is
 * read again so that its status is the service's.
 */
class RentalApplicationViewModel @VMInject constructor(
    private val rentalApplicationRepository: RentalApplicationRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<ApplicationUIState>(ApplicationUIState.Init)
    val uiState: StateFlow<ApplicationUIState> = _uiState

    private val _withdrawApplicationState = MutableStateFlow(WithdrawApplicationState.NOT_STARTED)
    val withdrawApplicationState: StateFlow<WithdrawApplicationState> = _withdrawApplicationState

    fun startApplication(listingAlias: String) {
        _uiState.value = ApplicationUIState.Loading
        viewModelScope.launch {
            _uiState.value = state(listingAlias, rentalApplicationRepository.startApplication(listingAlias)) {
                it.data?.startRentalApplication
            }
        }
    }

    fun loadApplication(listingAlias: String, applicationId: String) {
        _uiState.value = ApplicationUIState.Loading
        viewModelScope.launch {
            _uiState.value = state(listingAlias, rentalApplicationRepository.getRentalApplication(listingAlias, applicationId)) {
                it.data?.rentalApplication
            }
        }
    }

    fun withdrawApplication() {
        val application = _uiState.value as? ApplicationUIState.Success ?: return
        val applicationId = application.rentalApplicationData.id ?: return
        _withdrawApplicationState.value = WithdrawApplicationState.LOADING
        viewModelScope.launch {
            val result = rentalApplicationRepository.withdrawApplication(applicationId)
            if (result is Result.Success && result.data.data?.withdrawApplication == true) {
                _withdrawApplicationState.value = WithdrawApplicationState.SUCCESS
                loadApplication(application.listingAlias, applicationId)
            } else {
                _withdrawApplicationState.value = WithdrawApplicationState.ERROR
            }
        }
    }

    private fun <T> state(
        listingAlias: String,
        result: Result<T>,
        application: (T) -> RentalApplicationDetails?,
    ): ApplicationUIState = when (result) {
        is Result.Success -> application(result.data)?.let { ApplicationUIState.Success(listingAlias, it) }
            ?: ApplicationUIState.GenericError(null)
        is Result.ApiError -> ApplicationUIState.GenericError(result.message)
        Result.NetworkError -> ApplicationUIState.GenericError(null)
    }
}
