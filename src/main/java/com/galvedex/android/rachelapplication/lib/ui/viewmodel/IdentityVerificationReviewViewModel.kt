/*
 * Holds the state for an identity verification review screen and saves the edited answers. load()
 * checks that the session is still authenticated. It then fetches personal info, residence history
 * and section progress in parallel and merges them into one Content state, or into an Error state,
 * on uiState. submit() runs the same auth check, builds a GraphQL AnswersInput from the form
 * values and saves it through the personal info repository. The outcome goes to the event flow as
 * a SingleEvent, separate from the screen state. Each method launches its own coroutine in
 * viewModelScope, and neither waits for the other.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentResidence
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.type.ManagerContactInfoInput
import com.galvedex.android.rachelapplication.lib.type.RentalApplicationAddressInput
import com.galvedex.android.rachelapplication.lib.type.ResidenceInput
import com.galvedex.android.rachelapplication.lib.type.ResidenceType as GraphResidenceType
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rachelapplication.lib.utils.toGraphDateString
import com.galvedex.android.rachelapplication.lib.utils.toGraphResidenceType
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.buildCoroutineException
import unnamed.formatToUSPhoneNumber
import unnamed.presentIfNotNullOrBlank
import unnamed.removeUSCountryCode

/**
 * Needs two repositories for reading and saving answers, a use case for section progress, and a
 * dispatcher provider that supplies the io and main dispatchers used below.
 */
class IdentityVerificationReviewViewModel(
    private val personalInfoRepository: PersonalInfoRepository,
    private val residenceRepository: ResidenceHistoryRepository,
    private val sectionStatusUseCase: SectionProgressUseCase,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Starts as Init. Each load() call moves it to Loading and then to exactly one of Content or
     * Error.
     */
    private val _uiState =
        MutableStateFlow<IdentityVerificationReviewState>(IdentityVerificationReviewState.Init)
    val uiState: StateFlow<IdentityVerificationReviewState> = _uiState

    /**
     * Starts as null, meaning no submit has happened yet. submit() replaces it with Loading and
     * then with one outcome.
     */
    private val _event = MutableStateFlow<SingleEvent<IdentityVerificationEvent>?>(null)
    val event = _event.asStateFlow()

    fun load(
        listingAlias: String,
        applicationId: String,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // Set on the caller's thread before the coroutine starts, so the screen shows loading even
        // while the auth check is still pending.
        _uiState.value = IdentityVerificationReviewState.Loading
        // The coroutine runs on the io dispatcher. The onError lambda given here turns any
        // uncaught failure into the Network error state, including a failure in one of the async
        // fetches below.
        viewModelScope.launch(
            buildCoroutineException(
                context = dispatcherProvider.io,
                onError = {
                    _uiState.value =
                        IdentityVerificationReviewState.Error(IdentityVerificationReviewError.Network)
                }
            )
        ) {
            // A failed auth check ends the load with GeneralError, not Network, and no fetch is
            // started.
            if (!onActiveAuthCheckCallback()) {
                // State writes from this io coroutine are switched to the main dispatcher.
                withContext(dispatcherProvider.main) {
                    _uiState.value =
                        IdentityVerificationReviewState.Error(IdentityVerificationReviewError.GeneralError)
                }
                return@launch
            }
            // All three requests are started before any await, so they run at the same time. The
            // total wait is roughly that of the slowest request, not the sum of all three.
            val sectionProgressDeferred = async {
                sectionStatusUseCase.getSectionProgress(
                    listingAlias = listingAlias, applicationAlias = applicationId
                )
            }

            val rentalApplicationDeferred = async {
                personalInfoRepository.getApplicationPersonalInfo(listingAlias, applicationId)
            }

            val residenceHistoryDeferred = async {
                residenceRepository.getApplicationResidenceHistory(
                    listingAlias,
                    applicationId
                )
            }

            // The awaits only collect results that are already running, so their order does not
            // change the outcome.
            val applicantInfo = rentalApplicationDeferred.await()
            val residenceHistoryResponse = residenceHistoryDeferred.await()
            val sectionProgressResponse = sectionProgressDeferred.await()

            // Content is built only when all three results are Success. Any other result ends the
            // load with an error, and no partial content is shown.
            if (applicantInfo !is Result.Success ||
                residenceHistoryResponse !is Result.Success ||
                sectionProgressResponse !is Result.Success
            ) {
                // NetworkError takes precedence. For example, if personal info is an ApiError and
                // residence history is a NetworkError, the state becomes Network. GeneralError is
                // used only when none of the three failures is a network failure.
                if (applicantInfo == Result.NetworkError ||
                    residenceHistoryResponse == Result.NetworkError ||
                    sectionProgressResponse == Result.NetworkError
                ) {
                    withContext(dispatcherProvider.main) {
                        _uiState.value =
                            IdentityVerificationReviewState.Error(IdentityVerificationReviewError.Network)
                    }
                } else {
                    withContext(dispatcherProvider.main) {
                        _uiState.value =
                            IdentityVerificationReviewState.Error(IdentityVerificationReviewError.GeneralError)
                    }
                }

                return@launch
            }

            // convert the strongly typed models
            val personalDto = (applicantInfo.data as RentalApplicationResponse).data
            // If the response data or its rentalApplication is null, the answers are null and
            // every field below falls back to its default.
            val personalAnswers = personalDto?.rentalApplication?.answers
            val residencyDto = (residenceHistoryResponse.data as RentalApplicationResponse).data
            val residencyAnswers = residencyDto?.rentalApplication?.answers

            val firstName = personalAnswers?.firstName
            val middleName = personalAnswers?.middleName
            val lastName = personalAnswers?.lastName
            // The US country code is stripped for display. submit() formats the number again with
            // formatToUSPhoneNumber before saving.
            val cleanPhone = personalAnswers?.phone?.removeUSCountryCode()
            val currentResidence = residencyAnswers?.currentResidence

            // The flag is true when either response reports that the address is not in the US.
            val isIpAddressOutsideTheUs =
                personalDto?.isIpAddressInTheUs == false || residencyDto?.isIpAddressInTheUs == false

            // Missing names and phone become empty strings, so a null middleName shows as "". The
            // current residence stays nullable and is passed through unchanged.
            val state = IdentityVerificationReviewState.Content(
                isIpAddressOutsideTheUs = isIpAddressOutsideTheUs,
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                middleName = middleName ?: "",
                phone = cleanPhone ?: "",
                currentResidenceAnswer = currentResidence,
                sectionProgressState = sectionProgressResponse.data
            )

            withContext(dispatcherProvider.main) {
                _uiState.value = state
            }
        }
    }

    /**
     * Takes the form values as they are on screen. shouldExit decides the outcome: on success it
     * gives Exit instead of Next, and on failure it gives SubmitErrorOnExit, carrying the entered
     * values, instead of SubmitError.
     */
    fun submit(
        applicationId: String,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        phoneNumber: String?,
        street: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        currentResident: CurrentResidence?,
        shouldExit: Boolean,
        onActiveAuthCheckCallback: suspend () -> Boolean
    ) {
        // Emitted at once, before the coroutine and the auth check run.
        _event.value = SingleEvent(IdentityVerificationEvent.Loading)
        // Uncaught failures, such as an exception from the save call, are mapped the same way as
        // an error result below. The exit variant here carries phoneNumber exactly as it was
        // passed in.
        viewModelScope.launch(
            buildCoroutineException(
                context = dispatcherProvider.io,
                onError = {
                    _event.value = if (shouldExit) SingleEvent(
                        IdentityVerificationEvent.SubmitErrorOnExit(
                            applicationAlias = applicationId,
                            firstName = firstName,
                            middleName = middleName,
                            lastName = lastName,
                            phoneNumber = phoneNumber,
                            street = street,
                            city = city,
                            state = state,
                            zipCode = zipCode,
                            currentResident = currentResident
                        )
                    ) else SingleEvent(
                        IdentityVerificationEvent.SubmitError
                    )
                })
        ) {
            // A failed auth check emits SubmitAuthenticationError and skips the save entirely.
            if (!onActiveAuthCheckCallback()) {
                _event.value = SingleEvent(IdentityVerificationEvent.SubmitAuthenticationError)
                return@launch
            }
            // An empty string becomes null, so the phone is sent as Absent. A blank but non-empty
            // string still reaches the formatter.
            val cleanPhoneNumber = phoneNumber?.takeIf { it.isNotEmpty() }

            // The name fields go through presentIfNotNullOrBlank, while the other fields use
            // Apollo's presentIfNotNull, which gives Absent for null. currentResidence is always
            // present because a ResidenceInput is always built. Its type falls back to
            // GraphResidenceType.other when currentResident or its type is null.
            val answers = AnswersInput(
                firstName = Optional.presentIfNotNullOrBlank(firstName),
                middleName = Optional.presentIfNotNullOrBlank(middleName),
                lastName = Optional.presentIfNotNullOrBlank(lastName),
                phone = Optional.presentIfNotNull(cleanPhoneNumber?.formatToUSPhoneNumber()),
                currentResidence = Optional.presentIfNotNull(
                    ResidenceInput(
                        address = Optional.presentIfNotNull(
                            if (
                                city.isNullOrBlank() ||
                                street.isNullOrBlank() ||
                                zipCode.isNullOrBlank() ||
                                state.isNullOrBlank()
                            ) {
                                // The address is sent only when all four parts are non-blank. For
                                // example, city "Austin" with an empty street leaves the address
                                // Absent, so a partial address is never sent.
                                null
                            } else {
                                RentalApplicationAddressInput(
                                    city = Optional.presentIfNotNull(city),
                                    state = Optional.presentIfNotNull(state),
                                    street = Optional.presentIfNotNull(street),
                                    zip = Optional.presentIfNotNull(zipCode)
                                )
                            }
                        ),
                        type = currentResident?.type?.toGraphResidenceType()
                            ?: GraphResidenceType.other,
                        description = Optional.presentIfNotNull(currentResident?.description),
                        monthlyPayment = Optional.presentIfNotNull(currentResident?.monthlyPayment),
                        startDate = Optional.presentIfNotNull(
                            currentResident?.startDate?.toGraphDateString()
                        ),
                        manager = Optional.presentIfNotNull(
                            currentResident?.manager?.let {
                                // Manager input is built only when the current residence has a
                                // manager. Each contact field inside it is Absent when null.
                                ManagerContactInfoInput(
                                    email = Optional.presentIfNotNull(it.email),
                                    phone = Optional.presentIfNotNull(it.phone),
                                    name = Optional.presentIfNotNull(it.name)
                                )
                            }
                        )
                    )
                )
            )

            // Sends the whole answers object in one call. The success or failure result decides
            // which event is emitted next.
            val res = personalInfoRepository.saveAnswerPersonalInfo(
                applicationId = applicationId,
                personalInfoInput = answers
            )

            // Both ApiError and NetworkError give the same error event. Unlike the onError path,
            // the exit variant here carries cleanPhoneNumber, so an empty phone arrives as null.
            _event.value = when (res) {
                is Result.ApiError, Result.NetworkError -> if (shouldExit) SingleEvent(
                    IdentityVerificationEvent.SubmitErrorOnExit(
                        applicationAlias = applicationId,
                        firstName = firstName,
                        middleName = middleName,
                        lastName = lastName,
                        phoneNumber = cleanPhoneNumber,
                        street = street,
                        city = city,
                        state = state,
                        zipCode = zipCode,
                        currentResident = currentResident
                    )
                ) else SingleEvent(
                    IdentityVerificationEvent.SubmitError
                )
                is Result.Success -> if (shouldExit) SingleEvent(IdentityVerificationEvent.Exit) else SingleEvent(
                    IdentityVerificationEvent.Next
                )
            }
        }
    }
}
