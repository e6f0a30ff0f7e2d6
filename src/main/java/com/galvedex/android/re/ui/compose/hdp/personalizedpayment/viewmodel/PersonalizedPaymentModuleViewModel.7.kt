package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.ui.data.StoredInputs
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.SnackbarState
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PersonalizedPaymentModuleViewModel(
    private val personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
    private val zuidProvider: ZuidProvider
) : ViewModel() {

    private var spokeData: PersonalizedPaymentDomain? = null
    private var storedInputs: StoredInputs? = null

    private val _state: MutableStateFlow<PersonalizedPaymentViewModelState> = MutableStateFlow(PersonalizedPaymentViewModelState())
    private val state: StateFlow<PersonalizedPaymentViewModelState> = _state.asStateFlow()

    /**
     * Reports whether the current inputs differ from the stored inputs. Before any recalculation,
     * the comparison is against the inputs the spoke data was built with; after one, it is against
     * the active state.
     */
    private fun haveInputsChangedFromStored(): Boolean {
        val state = state.value
        val usedInputs = spokeData?.usedInputs
        val creditRange = convertCreditTypeToRange(state.creditScoreRange)

        // With no stored inputs there is nothing to compare against, so the inputs never count as
        // changed.
        val inputs = storedInputs ?: return false

        // A stored field that is null counts as unchanged. Values are compared as Doubles, so a
        // stored "20" and an active "20.0" both become 20.0 and are equal.
        val downPaymentPercentageChanged = inputs.downPaymentPercent?.let { savedPercent ->
            val savedPercentDouble = savedPercent.toDouble()
            // hasRecalculated decides the comparison source. Once it is set, a missing active
            // value (null) compares unequal to any stored value.
            val activePercent = if (state.hasRecalculated) {
                state.activePercentageAmount?.toDouble()
            } else {
                usedInputs?.downPaymentPercent
            }
            activePercent != savedPercentDouble
        } ?: false

        val downPaymentAmountChanged = inputs.downPaymentAmount?.let { savedAmount ->
            val savedAmountDouble = savedAmount.toDouble()
            val activeAmount = if (state.hasRecalculated) {
                state.activeDownPaymentAmount?.toDouble()
            } else {
                usedInputs?.downPaymentAmount
            }
            activeAmount != savedAmountDouble
        } ?: false

        // After a recalculation, the credit bounds come from converting the selected range type,
        // not from the spoke data.
        val creditMinChanged = inputs.creditScoreMin?.let { savedMin ->
            val savedMinDouble = savedMin.toDouble()
            if (state.hasRecalculated) {
                savedMinDouble != creditRange?.first
            } else {
                savedMinDouble != usedInputs?.creditScore?.creditScoreMin?.toDouble()
            }
        } ?: false

        val creditMaxChanged = inputs.creditScoreMax?.let { savedMax ->
            val savedMaxDouble = savedMax.toDouble()
            if (state.hasRecalculated) {
                savedMaxDouble != creditRange?.second
            } else {
                savedMaxDouble != usedInputs?.creditScore?.creditScoreMax?.toDouble()
            }
        } ?: false

        return downPaymentPercentageChanged || downPaymentAmountChanged || creditMinChanged || creditMaxChanged
    }

    /**
     * Triggered by the save button; asks the user to log in first when needed, then saves.
     */
    fun loginAndSave(activity: FragmentActivity) {
        analyticsInteractionEvent(ClickstreamTriggerInfo.PP_MODULE_SAVE_CLICK)
        // Logs the login status at the moment of the tap, before any login prompt.
        log(ZHLStandardEvent.Interaction("saveButtonTapped", mutableMapOf("isLoggedIn" to LoginManager.getInstance().isUserLoggedIn())))
        if (LoginManager.getInstance().isUserLoggedIn().not()) {
            // The save only runs from the success callback. A cancelled login just logs and leaves
            // the inputs unsaved.
            LoginManager.getInstance().launchLoginForAction(
                activity,
                -1,
                RegistrationReason.HOME_LOANS,
                -1,
                R.string.login_dialog_generic_description,
                {
                    log(ZHLStandardEvent.Interaction("saveButtonTappedAfterLogin", mutableMapOf("isLoggedIn" to LoginManager.getInstance().isUserLoggedIn())))
                    saveToFinancialResume()
                },
                {
                    log(ZHLStandardEvent.Interaction("saveButtonTappedCancelledLogin", mutableMapOf("isLoggedIn" to LoginManager.getInstance().isUserLoggedIn())))
                }
            )
        } else {
            saveToFinancialResume()
        }
    }

    /**
     * Triggered by the save button to add Downpayment and Credit Range info to the users financial profile.
     */
    private fun saveToFinancialResume() {
        setLoggedIn(LoginManager.getInstance().isUserLoggedIn())

        // With no zuid nothing happens: no loading state and no request.
        val zuid = zuidProvider.getZuid()
        zuid?.let {
            setIsLoadingState(true)
            viewModelScope.launch {

                // The save is skipped if the active down payment amount or percent is missing.
                val downPaymentAmount = _state.value.activeDownPaymentAmount ?: return@launch
                val downPaymentPercent = _state.value.activePercentageAmount ?: return@launch
                val creditRangeType = _state.value.creditScoreRange
                val isPercentageEntry = _state.value.isPercentageSelected()

                val result = saveToFinancialProfile(
                    zuid = it,
                    creditScoreRangeType = creditRangeType,
                    downPaymentAmount = downPaymentAmount,
                    downPaymentPercent = downPaymentPercent,
                    isPercentageEntry = isPercentageEntry
                )

                when (result) {
                    is PersonalizedPaymentResult.Error -> {
                        // On error the snackbar, loading, done and error flags are all set, so the
                        // UI leaves the saving state.
                        setSavingState(SnackbarState.ERROR)
                        setIsLoadingState(false)
                        setIsDoneSaving(true)
                        setIsErrorState(true, true)
                    }
                    is PersonalizedPaymentResult.Success<*> -> {
                        setSavingState(SnackbarState.SUCCESS)
                        setIsLoadingState(false)
                        setIsDoneSaving(true)
                        setIsFromFinancialProfileState(true)
                        setIsErrorState(_state.value.isErrorState)
                        // Stored inputs are refreshed before the save button state is recomputed,
                        // so that state reflects the values just saved.
                        updateStoredInputs()
                        setIsSaveButtonEnabled()
                    }
                }
            }
        }
    }

    /**
     * Recalculates the payment with the given inputs and updates the UI with the result.
     */
    fun recalculatePayment(
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ) {
        // Without a zpid in the spoke data, a recalculation cannot be requested, and the call does
        // nothing.
        spokeData?.zpid?.let { zpid ->
            setIsLoadingState(true)
            // Runs before the launch, so the comparison uses the state as it was before this
            // recalculation.
            logDownpaymentHasChanged(spokeData, downPaymentAmount, downPaymentPercent, isPercentageEntry)
            viewModelScope.launch {
                val result = recalculatePayment(
                    zpid,
                    creditScoreRangeType,
                    downPaymentAmount,
                    downPaymentPercent,
                    isPercentageEntry
                )

                when (result) {
                    is PersonalizedPaymentResult.Error -> {
                        setIsLoadingState(false)
                        setIsErrorState(true)
                    }
                    is PersonalizedPaymentResult.Success<*> -> {
                        // A null estimate is allowed here. It leaves the fragment null and sets
                        // the error flag.
                        val data = result.data as RecalculatePaymentsQuery.AffordabilityEstimate?
                        val dataFragment = data?.personalizedPaymentDataFragment?.personalizedPaymentData?.spoke
                        setIsLoadingState(false)
                        // A missing monthly cost means the recalculation failed
                        setIsErrorState(data?.totalMonthlyCost == null)
                        setIsRecalculating(true)
                        // From here on, haveInputsChangedFromStored compares against the active
                        // state instead of the spoke data.
                        setHasRecalculated(true)
                        updateHeaderUI(dataFragment)
                        updateHeroUI(dataFragment)
                        updateDownPaymentUI(dataFragment)
                        updateSaveButtonUI(dataFragment)
                        updateOutputUI(dataFragment)
                        setIsSaveButtonEnabled()
                    }
                }
            }
        }
    }

    // Logs an interaction when the entered down payment differs from the current one.
    private fun logDownpaymentHasChanged(
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ) {
        if (isPercentageEntry) {
            // Uses integer parsing, so a fractional entry such as "20.5" parses to null. It is
            // then logged as changed whenever the current percent is a whole number.
            val percent = personalizedPaymentDomain?.downPaymentSection?.inPercentage?.toIntOrNull()
            if (downPaymentPercent.toIntOrNull() != percent) {
                log(ZHLStandardEvent.Interaction("downPaymentPercentageChanged", mutableMapOf("downPaymentPercentage" to downPaymentPercent.toIntOrNull())))
            }
        } else {
            // Both amounts are truncated to whole units. For example, "250000.75" and "250000"
            // both give 250000, so a change of less than one unit is not logged.
            val amount = _state.value.downPaymentAmount?.toDoubleOrNull()?.toInt()
            val newAmount = downPaymentAmount.toDoubleOrNull()?.toInt()
            if (newAmount != amount) {
                log(ZHLStandardEvent.Interaction("downPaymentAmountChanged", mutableMapOf("downPaymentAmount" to newAmount)))
            }
        }
    }

    private suspend fun saveToFinancialProfile(
        zuid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ): PersonalizedPaymentResult<*> {
        return personalizedPaymentModuleRepository.saveToFinancialProfile(zuid, creditScoreRangeType, downPaymentAmount, downPaymentPercent, isPercentageEntry)
    }
}
