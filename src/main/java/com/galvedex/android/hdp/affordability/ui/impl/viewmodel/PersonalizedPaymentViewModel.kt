/*
 * Backs a form where the user edits a down payment and picks a credit range, seeded from a
 * server-provided PersonalizedPaymentState. The state passed to updatePersonalizedPaymentState
 * resets both editable flows and the remembered initial values. The save button is enabled while
 * the user is logged out or either edited value differs from its initial value. On save, the down
 * payment is checked, capped at the price and stored. The financial profile is then saved, logging
 * in first if needed, and the affordability data is fetched again. Results go to the host through
 * hdpEventHandler.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnDownPaymentValueChange
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnPrivacyPolicyClick
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnSaveButtonClick
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnSelectedCreditRange
import com.galvedex.android.hdp.affordability.ui.impl.repository.PersonalizedPaymentOperationsRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnShowErrorSnackbar
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.auth.RegistrationReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The save-button flag is recomputed from the shared flows by collectors started in init, so all
 * edits only need to write the down payment and range flows.
 */
class PersonalizedPaymentViewModel(
    private val hdpEventHandler: (hdpUserEvent: HdpUserEvent) -> Unit,
    private val loginStateRepository: LoginStateRepository,
    private val personalizedPaymentOperationsRepository: PersonalizedPaymentOperationsRepository,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Takes only the event handler, so the implementation must supply the other three constructor
     * arguments.
     */
    interface PersonalizedPaymentViewModelFactory {
        fun create(hdpEventHandler: (hdpUserEvent: HdpUserEvent) -> Unit): PersonalizedPaymentViewModel
    }

    /**
     * Holds the latest server state; it stays null until updatePersonalizedPaymentState is called,
     * and the zpid, lot and coordinates for the refetch are read from it.
     */
    private val _personalizedPaymentState = MutableStateFlow<PersonalizedPaymentState?>(null)

    /**
     * The baseline the edited down payment is compared against; reset from each new server state.
     */
    private var initialDownPayment = "0"
    private val _downPaymentState = MutableStateFlow("0")
    val downPaymentState = _downPaymentState.asStateFlow()

    private var initialCreditRange: CreditRangeTypeState? = null
    /**
     * Starts as null because initialCreditRange is still null at construction.
     */
    private val _selectedCreditRange = MutableStateFlow(initialCreditRange)
    val selectedCreditRange = _selectedCreditRange.asStateFlow()

    /**
     * Computed during construction, so the two flows above must already be initialized; with both
     * still at their defaults it is true only when logged out.
     */
    private val _isSaveButtonEnabled = MutableStateFlow(calculateSaveButtonStateEnabled())
    val isSaveButtonEnabled = _isSaveButtonEnabled.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    /**
     * The two collectors keep the save flag in step with edits. StateFlow skips equal values, so a
     * revert to the same value emits nothing.
     */
    init {
        viewModelScope.launch {
            _downPaymentState.collect {
                _isSaveButtonEnabled.value = calculateSaveButtonStateEnabled()
            }
        }

        viewModelScope.launch {
            _selectedCreditRange.collect {
                _isSaveButtonEnabled.value = calculateSaveButtonStateEnabled()
            }
        }

        viewModelScope.launch {
            _personalizedPaymentState.collect { personalizedPaymentState ->
                personalizedPaymentState?.let { state ->
                    initialDownPayment =
                        state.personalizedPaymentDownPaymentSectionState?.downPaymentValue ?: "0"
                    // Chooses the credit range that matches the server's selected type and
                    // otherwise falls back to the first one. If the list is present but empty,
                    // no range is selected.
                    initialCreditRange =
                        state.personalizedPaymentCreditRangeState?.creditRanges?.firstOrNull { it.creditScoreRangeType == state.personalizedPaymentCreditRangeState?.selectedRange }
                            ?: state.personalizedPaymentCreditRangeState?.creditRanges?.firstOrNull()
                    // The initial values are assigned before the flows so the collectors compare
                    // against the new baseline.
                    _selectedCreditRange.value = initialCreditRange
                    _downPaymentState.value = initialDownPayment
                    // Needed because a server value equal to the current one, such as "0" again,
                    // makes the flows emit nothing and leaves the collectors idle, while the
                    // baseline itself has changed.
                    _isSaveButtonEnabled.value = calculateSaveButtonStateEnabled()
                }
            }
        }
    }

    fun updatePersonalizedPaymentState(personalizedPaymentState: PersonalizedPaymentState) {
        _personalizedPaymentState.value = personalizedPaymentState
    }

    /**
     * Example: the initial value is "20000" and the range is unchanged. Typing "25000" enables the
     * button, and typing "20000" again disables it while logged in.
     */
    private fun calculateSaveButtonStateEnabled(): Boolean {
        val isUserLoggedOut = !loginStateRepository.isUserLoggedIn()

        return isUserLoggedOut || (_downPaymentState.value != initialDownPayment ||
            _selectedCreditRange.value != initialCreditRange)
    }

    /**
     * Rejects any non-digit character, so "1,000" or "12a" is ignored rather than shown.
     */
    private fun validateInput(newDownPayment: String): Boolean = TextUtils.isDigitsOnly(newDownPayment)

    fun onPersonalizedPaymentUIEvent(event: PersonalizedPaymentUIEvent) {
        when (event) {
            is OnDownPaymentValueChange -> {
                // Invalid input leaves the field and any current error untouched; only a valid
                // keystroke clears the error.
                if (validateInput(event.newDownPayment)) {
                    _errorMessage.update { null }
                    _downPaymentState.value = event.newDownPayment
                }
            }

            is OnSaveButtonClick -> {
                // This also rewrites the field with the parsed, capped value before saving, so the
                // save uses that value.
                if (!validateValue(_downPaymentState.value)) return

                if (loginStateRepository.isUserLoggedIn()) {
                    viewModelScope.launch {
                        saveToFinancialProfile()
                    }
                } else {
                    // If the user is not logged in, this passes a callback that starts the same
                    // save in viewModelScope.
                    loginStateRepository.launchLoginForAction(
                        event.activity,
                        -1,
                        RegistrationReason.HOME_LOANS,
                        -1,
                        R.string.pp_login_description,
                    ) {
                        viewModelScope.launch { saveToFinancialProfile() }
                    }
                }
            }

            is OnSelectedCreditRange -> {
                // Setting the range that is already selected emits nothing, so the save flag stays
                // as it is.
                _selectedCreditRange.value = event.newCreditRange
            }

            is OnPrivacyPolicyClick -> {
                hdpEventHandler(AffordabilityHDPEvent.OnAffordabilityOpenWebLink(event.privacyPolicyClick))
            }
        }
    }

    private fun validateValue(newDownPayment: String): Boolean {
        try {
            // toInt throws for digit strings beyond the Int range, such as "99999999999", which
            // leads to the error message and no save. Leading zeros are dropped, so "007" is
            // stored as "7".
            val downPayment = newDownPayment.toInt()
            // The down payment may not exceed the home price, when one is known
            val maxPaymentPrice =
                _personalizedPaymentState.value?.personalizedPaymentDownPaymentSectionState?.price
                    ?: Int.MAX_VALUE
            // Example: with price 500000, an entry of "600000" becomes "500000"; without a price
            // the value is kept as parsed.
            _downPaymentState.update { downPayment.coerceAtMost(maxPaymentPrice).toString() }
            return true
        } catch (e: NumberFormatException) {
            _errorMessage.update {
                stringProvider.getString(R.string.currency_invalid_error)
            }
        }
        return false
    }

    private suspend fun saveToFinancialProfile() {
        // Sends the current range type, or null if no range is selected, and the current down
        // payment string.
        val saveFinancialProfileResult = personalizedPaymentOperationsRepository.saveToFinancialProfile(
            _selectedCreditRange.value?.creditScoreRangeType,
            _downPaymentState.value,
        )

        when (saveFinancialProfileResult) {
            is PersonalizedPaymentResult.Success -> {
                // Runs only after the profile save succeeds, so the host receives data that
                // reflects the saved values.
                val affordabilityDomainResult = personalizedPaymentOperationsRepository.fetchAffordabilityDomain(
                    _personalizedPaymentState.value?.zpid,
                    _personalizedPaymentState.value?.lotId,
                    _personalizedPaymentState.value?.latitude,
                    _personalizedPaymentState.value?.longitude,
                )

                when (affordabilityDomainResult) {
                    is PersonalizedPaymentResult.Success -> {
                        // The host gets the fresh affordability data together with the success
                        // message resource to show.
                        hdpEventHandler(
                            AffordabilityHDPEvent.OnUpdateAffordabilityDomain(
                                affordabilityDomainResult.data,
                                R.string.pp_snackbar_changes_success,
                            ),
                        )
                    }

                    is PersonalizedPaymentResult.Error -> showError()
                }
            }

            is PersonalizedPaymentResult.Error -> showError()
        }
    }

    /**
     * Both failure points, the save and the refetch, report the same error message.
     */
    private fun showError() {
        hdpEventHandler(OnShowErrorSnackbar(R.string.pp_snackbar_changes_error))
    }
}
