/*
 * Drives one rental application screen. Each public method updates a StateFlow or LiveData from a
 * repository call run in viewModelScope, and the screens observe those fields. startApplication
 * and getRentalApplication both reset uiState to Loading and then map the repository result
 * through state. submitApplication and withdrawApplication act only on an application held in a
 * Success state, so a load must succeed first. A successful withdraw reloads the application,
 * which also refreshes screeningStatusResult. getBestFinancialData sets the BuyAbility fields
 * independently of uiState.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rachelapplication.lib.data.model.FinancialDataState
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationDetails
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The renter's application to one listing: started ([startApplication]) or read
 * ([getRentalApplication]) from the service, submitted ([submitApplication]) and withdrawn
 * ([withdrawApplication]), after which it is read again so that its status is the service's.
 * After a submit, the confirmation reads the screening status with the application, and the
 * renter's best financial data for the BuyAbility upsell ([getBestFinancialData]).
 */
class RentalApplicationViewModel @VMInject constructor(
    private val rentalApplicationRepository: RentalApplicationRepository,
) : ViewModel() {

    /**
     * Init until the first load. Success holds the listing alias and the details, and submit and
     * withdraw read the application id from those details.
     */
    private val _uiState = MutableStateFlow<ApplicationUIState>(ApplicationUIState.Init)
    val uiState: StateFlow<ApplicationUIState> = _uiState

    /**
     * This starts at NOT_STARTED and is never reset, so it keeps SUCCESS or ERROR after the reload
     * that follows a withdraw.
     */
    private val _withdrawApplicationState = MutableStateFlow(WithdrawApplicationState.NOT_STARTED)
    val withdrawApplicationState: StateFlow<WithdrawApplicationState> = _withdrawApplicationState

    /**
     * Null before any load and after getScreeningReportStatus; getRentalApplication then sets it
     * to Success(null) or Error.
     */
    private val _screeningStatusResult = MutableLiveData<ScreeningStatusResult?>()
    val screeningStatusResult: LiveData<ScreeningStatusResult?> = _screeningStatusResult

    /**
     * Null until financial data is read successfully; this class only ever sets it to true.
     */
    private val _showBuyAbilityState = MutableStateFlow<Boolean?>(null)
    val showBuyAbilityState: StateFlow<Boolean?> = _showBuyAbilityState

    private val _buyAbilityFinancialDataState = MutableStateFlow<BuyAbilityFinancialDataState?>(null)
    val buyAbilityFinancialDataState: StateFlow<BuyAbilityFinancialDataState?> = _buyAbilityFinancialDataState

    /**
     * Set to true on a failed read and never cleared here.
     */
    private val _onBuyAbilityFinancialDataError = MutableStateFlow(false)
    val onBuyAbilityFinancialDataError: StateFlow<Boolean> = _onBuyAbilityFinancialDataError

    private val _submitError = MutableStateFlow<String?>(null)
    /** The service's refusal of the last submit, until the next one. */
    val submitError: StateFlow<String?> = _submitError

    fun startApplication(listingAlias: String) {
        _uiState.value = ApplicationUIState.Loading
        viewModelScope.launch {
            // The selector picks startRentalApplication from the response; a success without it
            // becomes GenericError(null).
            _uiState.value = state(listingAlias, rentalApplicationRepository.startApplication(listingAlias)) {
                it.data?.startRentalApplication
            }
        }
    }

    fun getRentalApplication(listingAlias: String, applicationId: String) {
        _uiState.value = ApplicationUIState.Loading
        viewModelScope.launch {
            _uiState.value = state(listingAlias, rentalApplicationRepository.getRentalApplication(listingAlias, applicationId)) {
                it.data?.rentalApplication
            }
            // Set after uiState, from the same result: a failed load reports Error, a successful
            // one Success(null). startApplication leaves this field untouched.
            _screeningStatusResult.value =
                if (_uiState.value is ApplicationUIState.Success) ScreeningStatusResult.Success(null) else ScreeningStatusResult.Error
        }
    }

    /** Submits the application shown; once the service takes it, [onSubmitted] gets its id. */
    fun submitApplication(onSubmitted: (applicationId: String) -> Unit) {
        // Does nothing unless an application with an id is shown.
        val application = _uiState.value as? ApplicationUIState.Success ?: return
        val applicationId = application.rentalApplicationData.id ?: return
        // Cleared before the call, so a retry does not start with the previous refusal still
        // showing.
        _submitError.value = null
        viewModelScope.launch {
            // On success only onSubmitted runs; uiState is not updated, so showing the new status
            // requires another load.
            when (val result = rentalApplicationRepository.submitApplication(AnswersInput(), applicationId)) {
                is Result.Success -> onSubmitted(applicationId)
                is Result.ApiError -> _submitError.value = result.message.orEmpty()
                // A network failure is the empty string rather than null, so observers can tell it
                // apart from no error; an API error with no message also becomes empty.
                Result.NetworkError -> _submitError.value = ""
            }
        }
    }

    /** The screening status is read anew with the next [getRentalApplication]. */
    fun getScreeningReportStatus() {
        _screeningStatusResult.value = null
    }

    /** Reads the renter's best financial data; the upsell shows once it is read, an error skips it. */
    fun getBestFinancialData(listingAlias: String) {
        viewModelScope.launch {
            // Only whether the call succeeded is used: the stored state pairs the listing alias
            // with a default FinancialDataState built here.
            if (rentalApplicationRepository.getBuyAbilityBestFinancialData(BuyAbilityBestFinancialDataRequest()) is Result.Success) {
                _buyAbilityFinancialDataState.value = BuyAbilityFinancialDataState(listingAlias, FinancialDataState())
                _showBuyAbilityState.value = true
            } else {
                _onBuyAbilityFinancialDataError.value = true
            }
        }
    }

    fun withdrawApplication() {
        val application = _uiState.value as? ApplicationUIState.Success ?: return
        val applicationId = application.rentalApplicationData.id ?: return
        // LOADING is set before launching, so the screen can show progress at once.
        _withdrawApplicationState.value = WithdrawApplicationState.LOADING
        viewModelScope.launch {
            val result = rentalApplicationRepository.withdrawApplication(applicationId)
            // A success counts only if the response's withdrawApplication flag is true; a null or
            // false flag gives ERROR.
            if (result is Result.Success && result.data.data?.withdrawApplication == true) {
                _withdrawApplicationState.value = WithdrawApplicationState.SUCCESS
                // The reload sets uiState back to Loading and then to the fresh application, so
                // its status comes from the service.
                getRentalApplication(application.listingAlias, applicationId)
            } else {
                _withdrawApplicationState.value = WithdrawApplicationState.ERROR
            }
        }
    }

    /**
     * Maps any repository result to a UI state: Success(listingAlias, details) when the selector
     * finds details, otherwise GenericError with the API message or null. For example, a Success
     * whose data has no rentalApplication gives GenericError(null).
     */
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
