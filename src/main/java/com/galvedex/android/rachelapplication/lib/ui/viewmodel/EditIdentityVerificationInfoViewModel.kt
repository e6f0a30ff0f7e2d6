/*
 * Loads one identity field of a rental application (first, middle or last name, phone number, or
 * current residence address) into a state flow for editing, and saves edited values back to the
 * server. `load` sets `Loading`, asks the caller's auth check, picks the repository by the
 * requested type and turns its `Result` into an `Error` or `Content` state. `save` runs the same
 * auth check, collects the user's field map into `Optional` values, builds one `AnswersInput` and
 * reports the outcome as a `SingleEvent` on a separate flow. The two flows are independent: `save`
 * never changes `uiState`, and `load` never emits submit events.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.galvedex.android.rachelapplication.lib.data.model.response.Manager
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityInfoType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityVerificationInfoError
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityVerificationInfoState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityVerificationInfoType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateFieldType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SubmitUserInputEvents
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.type.ManagerContactInfoInput
import com.galvedex.android.rachelapplication.lib.type.RentalApplicationAddressInput
import com.galvedex.android.rachelapplication.lib.type.ResidenceInput
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.toGraphDateString
import com.galvedex.android.rachelapplication.lib.utils.toGraphResidenceType
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.buildCoroutineException
import unnamed.formatToUSPhoneNumber
import unnamed.removeUSCountryCode

class EditIdentityVerificationInfoViewModel(
    private val personalInfoRepository: PersonalInfoRepository,
    private val residenceRepository: ResidenceHistoryRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Screen state for `load`; it starts at `Init` and moves through `Loading` to `Content` or
     * `Error`.
     */
    private val _uiState = MutableStateFlow<EditIdentityVerificationInfoState>(EditIdentityVerificationInfoState.Init)
    val uiState: StateFlow<EditIdentityVerificationInfoState> = _uiState

    /**
     * Outcome of `save`, kept apart from the screen state; it starts with an `Init` event until
     * the first save finishes.
     */
    private val _submitUserInputEvent: MutableStateFlow<SingleEvent<SubmitUserInputEvents>> =
        MutableStateFlow(SingleEvent(SubmitUserInputEvents.Init))
    val submitUserInputEvent: StateFlow<SingleEvent<SubmitUserInputEvents>> = _submitUserInputEvent.asStateFlow()

    /**
     * Fetches the value that matches `type`; `listingAlias` and `applicationId` are passed
     * unchanged to whichever repository serves that type.
     */
    fun load(
        listingAlias: String,
        applicationId: String,
        type: EditIdentityVerificationInfoType,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // Set before the coroutine starts, so observers see `Loading` at once, even while the auth
        // check is still pending.
        _uiState.value = EditIdentityVerificationInfoState.Loading
        // The block handed to `buildCoroutineException` writes the `Network` error state; this
        // launch also passes `dispatcherProvider.io`, while `save` passes no dispatcher.
        viewModelScope.launch(
            context = buildCoroutineException(dispatcherProvider.io) {
                _uiState.value = EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.Network)
            }
        ) {
            // A false auth check ends the load with `GeneralError`, and no repository is called.
            if (!onActiveAuthCheckCallback.invoke()) {
                _uiState.value = EditIdentityVerificationInfoState.Error(
                    type = EditIdentityVerificationInfoError.GeneralError
                )
                return@launch
            }

            // The name and phone types share the personal-info query, while `Address` uses the
            // residence-history query.
            when (type) {
                EditIdentityVerificationInfoType.PhoneNumber,
                EditIdentityVerificationInfoType.MiddleName,
                EditIdentityVerificationInfoType.FirstName,
                EditIdentityVerificationInfoType.LastName -> {
                    val application = personalInfoRepository.getApplicationPersonalInfo(
                        listingAlias = listingAlias,
                        applicationId = applicationId
                    )
                    // `ApiError` maps to `GeneralError` and `NetworkError` to `Network`, so the
                    // screen can tell server rejections apart from connectivity failures.
                    when (application) {
                        is Result.ApiError -> _uiState.value =
                            EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.GeneralError)
                        Result.NetworkError -> _uiState.value =
                            EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.Network)
                        is Result.Success -> {
                            // Any null link in this chain is still a success: every field below
                            // falls back to an empty string, so the screen shows an empty editor
                            // rather than an error.
                            val answers = application.data.data?.rentalApplication?.answers
                            val data: EditIdentityInfoType = when (type) {
                                EditIdentityVerificationInfoType.PhoneNumber -> {
                                    // The stored phone goes through `removeUSCountryCode` before
                                    // editing; a missing phone gives an empty string without
                                    // calling it.
                                    EditIdentityInfoType.PhoneNumber(answers?.phone?.removeUSCountryCode() ?: "")
                                }
                                EditIdentityVerificationInfoType.MiddleName -> {
                                    EditIdentityInfoType.MiddleName(answers?.middleName ?: "")
                                }
                                EditIdentityVerificationInfoType.FirstName -> {
                                    EditIdentityInfoType.FirstName(answers?.firstName ?: "")
                                }
                                EditIdentityVerificationInfoType.LastName -> {
                                    EditIdentityInfoType.LastName(answers?.lastName ?: "")
                                }
                                EditIdentityVerificationInfoType.Address -> {
                                    Logger.logErrorWithFunctionName("Invalid state address should be handled in other block")
                                    return@launch
                                }
                            }
                            // Only one `Content` is emitted, holding just the field that was asked
                            // for.
                            _uiState.value = EditIdentityVerificationInfoState.Content(input = data)
                        }
                    }
                }
                EditIdentityVerificationInfoType.Address -> {
                    val application = residenceRepository.getApplicationResidenceHistory(
                        listingAlias = listingAlias,
                        applicationId = applicationId
                    )
                    when (application) {
                        is Result.ApiError -> _uiState.value =
                            EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.GeneralError)
                        Result.NetworkError -> _uiState.value =
                            EditIdentityVerificationInfoState.Error(EditIdentityVerificationInfoError.Network)
                        is Result.Success -> {
                            val answers = application.data.data?.rentalApplication?.answers
                            // A missing `currentResidence` makes each of these values null. The
                            // address text fields then become empty strings, while type, start
                            // date, manager, payment and description stay null.
                            val address = answers?.currentResidence?.address
                            val residenceType = answers?.currentResidence?.type
                            val startDate = answers?.currentResidence?.startDate
                            val manager = answers?.currentResidence?.manager
                            val monthlyPayment = answers?.currentResidence?.monthlyPayment
                            val description = answers?.currentResidence?.description
                            when (type) {
                                EditIdentityVerificationInfoType.Address -> {
                                    // For example, a stored zip of "1234567890" becomes
                                    // "123456789", and a null address gives four empty strings.
                                    val data = EditIdentityInfoType.Address(
                                        street = address?.street ?: "",
                                        city = address?.city ?: "",
                                        state = address?.state ?: "",
                                        // zip is cut to at most 9 characters
                                        zipCode = address?.zip?.let { if (it.length > 9) it.substring(0, 9) else it } ?: "",
                                        residenceType = residenceType,
                                        startDate = startDate,
                                        payment = monthlyPayment,
                                        description = description,
                                        manager = manager
                                    )
                                    _uiState.value = EditIdentityVerificationInfoState.Content(input = data)
                                }
                                else -> {
                                    Logger.logErrorWithFunctionName("Invalid state address should be handled in other block")
                                    return@launch
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the edited answers; `manager`, `description`, `startDate`, `payment` and `type` are
     * used only when a residence is built below.
     */
    fun save(
        applicationId: String,
        userInput: Map<ReviewEmptyStateFieldType, String>,
        manager: Manager?,
        description: String?,
        startDate: Date?,
        payment: String?,
        type: ResidenceType?,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // The block handed to `buildCoroutineException` emits a `GeneralError` submit event, not a
        // `Network` one.
        viewModelScope.launch(
            context = buildCoroutineException {
                _submitUserInputEvent.value = SingleEvent(
                    SubmitUserInputEvents.Error(
                        error = EditIdentityVerificationInfoError.GeneralError
                    )
                )
            }
        ) {
            // A failed auth check emits `GeneralError` and skips the save call.
            if (!onActiveAuthCheckCallback.invoke()) {
                _submitUserInputEvent.value = SingleEvent(
                    SubmitUserInputEvents.Error(
                        error = EditIdentityVerificationInfoError.GeneralError
                    )
                )
                return@launch
            }
            // Each value stays null unless its key is present in `userInput`, and a null value
            // becomes Absent below, so it is left out of the request.
            var firstName: String? = null
            var middleName: String? = null
            var lastName: String? = null
            var phoneNumber: String? = null
            var street: String? = null
            var city: String? = null
            var state: String? = null
            var zipCode: String? = null
            // A map holds each key at most once, so each variable is assigned at most once. Keys
            // outside these eight types are ignored. For example, {FirstName: "Ann"} sets only
            // `firstName`.
            userInput.forEach {
                when (it.key) {
                    ReviewEmptyStateFieldType.FirstName -> firstName = it.value
                    ReviewEmptyStateFieldType.MiddleName -> middleName = it.value
                    ReviewEmptyStateFieldType.LastName -> lastName = it.value
                    ReviewEmptyStateFieldType.Street -> street = it.value
                    ReviewEmptyStateFieldType.City -> city = it.value
                    ReviewEmptyStateFieldType.State -> state = it.value
                    ReviewEmptyStateFieldType.ZipCode -> zipCode = it.value
                    ReviewEmptyStateFieldType.PhoneNumber -> phoneNumber = it.value
                    else -> Unit
                }
            }
            // `presentIfNotNull` gives Present for any non-null string, including an empty or
            // blank one, so a blank name the user entered is still sent.
            val inputFirstName = Optional.presentIfNotNull(firstName)
            val inputMiddleName = Optional.presentIfNotNull(middleName)
            val inputLastName = Optional.presentIfNotNull(lastName)
            // Formatting runs only when a phone was entered; otherwise the phone is Absent.
            val inputPhoneNumber = Optional.presentIfNotNull(phoneNumber?.formatToUSPhoneNumber())
            var inputResidence: ResidenceInput? = null
            // The residence is only sent when at least one address field was entered
            if (!(street.isNullOrBlank() && city.isNullOrBlank() && zipCode.isNullOrBlank() && state.isNullOrBlank())) {
                val inputAddress = RentalApplicationAddressInput(
                    city = Optional.presentIfNotNull(city),
                    state = Optional.presentIfNotNull(state),
                    street = Optional.presentIfNotNull(street),
                    zip = Optional.presentIfNotNull(zipCode)
                )
                // These residence extras come from the arguments, not from `userInput`, so they
                // are sent together with whatever address fields were entered.
                val inputMonthlyPayment = Optional.presentIfNotNull(payment)
                val inputStartDate = Optional.presentIfNotNull(startDate?.toGraphDateString())
                val inputDescription = Optional.presentIfNotNull(description)
                // A null manager gives Absent. The explicit type argument is needed because a bare
                // null carries no type for `presentIfNotNull`.
                val inputManager: Optional<ManagerContactInfoInput> = if (manager == null) {
                    Optional.presentIfNotNull<ManagerContactInfoInput>(null)
                } else {
                    // Inside the manager input, each contact field that is null becomes Absent on
                    // its own.
                    Optional.presentIfNotNull(ManagerContactInfoInput(
                        email = Optional.presentIfNotNull(manager.email),
                        name = Optional.presentIfNotNull(manager.name),
                        phone = Optional.presentIfNotNull(manager.phone)
                    ))
                }
                // A null residence type is sent as `other`, so a residence input always has a
                // type.
                val inputType = type?.toGraphResidenceType()
                    ?: com.galvedex.android.rachelapplication.lib.type.ResidenceType.other
                inputResidence = ResidenceInput(
                    address = Optional.presentIfNotNull(inputAddress),
                    description = inputDescription,
                    manager = inputManager,
                    monthlyPayment = inputMonthlyPayment,
                    startDate = inputStartDate,
                    type = inputType
                )
            }
            // A null `inputResidence` makes `currentResidence` Absent. A name-only edit therefore
            // sends no residence at all.
            val answersInput = AnswersInput(
                currentResidence = Optional.presentIfNotNull(inputResidence),
                firstName = inputFirstName,
                lastName = inputLastName,
                middleName = inputMiddleName,
                phone = inputPhoneNumber
            )
            // Address edits are also saved through the personal-info repository, as part of the
            // same `AnswersInput`.
            val saveAnswers = personalInfoRepository.saveAnswerPersonalInfo(
                applicationId = applicationId,
                personalInfoInput = answersInput
            )
            // `Success` emits `UpdatedField`, and the two error results map as in `load`.
            // `uiState` keeps its last value whatever the result.
            when(saveAnswers) {
                is Result.ApiError -> _submitUserInputEvent.value = SingleEvent(
                    SubmitUserInputEvents.Error(
                        error = EditIdentityVerificationInfoError.GeneralError
                    )
                )
                Result.NetworkError -> _submitUserInputEvent.value = SingleEvent(
                    SubmitUserInputEvents.Error(
                        error = EditIdentityVerificationInfoError.Network
                    )
                )
                is Result.Success -> _submitUserInputEvent.value = SingleEvent(
                    SubmitUserInputEvents.UpdatedField
                )
            }
        }
    }
}
