package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentResidence
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressStatus

/** What the identity verification review screen shows. */
sealed class IdentityVerificationReviewState {
    data object Init : IdentityVerificationReviewState()

    data object Loading : IdentityVerificationReviewState()

    data class Error(val error: IdentityVerificationReviewError) : IdentityVerificationReviewState()

    /**
     * The applicant's saved name, phone (without its country code) and current residence, and
     * the progress of each section in the application's order.
     */
    data class Content(
        val isIpAddressOutsideTheUs: Boolean,
        val firstName: String,
        val lastName: String,
        val middleName: String,
        val phone: String,
        val currentResidenceAnswer: CurrentResidence?,
        val sectionProgressState: List<SectionProgressStatus>,
    ) : IdentityVerificationReviewState() {
        val phoneNumber: String get() = phone
        val street: String get() = currentResidenceAnswer?.address?.street ?: ""
        val city: String get() = currentResidenceAnswer?.address?.city ?: ""
        val state: String get() = currentResidenceAnswer?.address?.state ?: ""
        val zipCode: String get() = currentResidenceAnswer?.address?.zip ?: ""
        val currentResident: CurrentResidence? get() = currentResidenceAnswer
        val sectionProgress: List<SectionProgressStatus> get() = sectionProgressState

        fun isIPAddressOutsideUS(): Boolean = isIpAddressOutsideTheUs

        /** Every field is saved, and the phone and ZIP code are whole (10 digits; 5 or 9 digits). */
        fun isAllSet(): Boolean =
            firstName.isNotBlank() && lastName.isNotBlank() && phone.length == 10 &&
                street.isNotBlank() && city.isNotBlank() && state.isNotBlank() &&
                (zipCode.length == 5 || zipCode.length == 9)
    }
}

enum class IdentityVerificationReviewError {
    Network,
    GeneralError,
}

/** One-off outcomes of the review screen's submit. */
sealed class IdentityVerificationEvent {
    data object Loading : IdentityVerificationEvent()

    data object Exit : IdentityVerificationEvent()

    data object Next : IdentityVerificationEvent()

    data object SubmitError : IdentityVerificationEvent()

    data object SubmitAuthenticationError : IdentityVerificationEvent()

    /** A save and exit that failed, with what was sent, so that it can be sent again. */
    data class SubmitErrorOnExit(
        val applicationAlias: String,
        val firstName: String?,
        val middleName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val street: String?,
        val city: String?,
        val state: String?,
        val zipCode: String?,
        val currentResident: CurrentResidence?,
    ) : IdentityVerificationEvent()
}
