/*
 * Loads the renter's rental applications through the repository and exposes the outcome as a
 * StateFlow of UI states. Each loadApplications call resets the state to Loading and then replaces
 * it with Success or GenericError once the repository answers.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.AllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/** The signed-in renter's rental applications, read from the service by [loadApplications]. */
class AllApplicationsViewModel @VMInject constructor(
    private val allApplicationsRepository: AllApplicationsRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<AllApplicationsUIState>(AllApplicationsUIState.Loading)
    val uiState: StateFlow<AllApplicationsUIState> = _uiState

    /**
     * Calls are not deduplicated: two quick calls launch two loads, and whichever finishes last
     * sets the state.
     */
    fun loadApplications() {
        _uiState.value = AllApplicationsUIState.Loading
        viewModelScope.launch {
            // A success with no data or no application list becomes an empty Success rather than
            // an error.
            _uiState.value = when (val result = allApplicationsRepository.getAllRentalApplications()) {
                is Result.Success -> AllApplicationsUIState.Success(result.data.data?.rentalApplications.orEmpty())
                is Result.ApiError -> AllApplicationsUIState.GenericError(result.message)
                Result.NetworkError -> AllApplicationsUIState.GenericError(null)
            }
        }
    }
}
