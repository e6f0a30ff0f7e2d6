/*
 * Factory functions that wrap the identity verification review screen's callbacks and field states
 * into handler objects. Each click factory hands its onAction straight to a constructor;
 * save-and-exit and next also hand over the eight field states. The MutableState objects
 * themselves are passed, not their values. emptyStateEdit builds the field-update handler over the
 * same states plus hasMiddleName. contentActionHandler builds the content action handler over the
 * navigation and exit callbacks, both view models, the application id, the auth check and the
 * review state it is called on.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewViewModel

/** The review screen's click handlers, each over the screen's [onAction]. */

internal fun saveAndExitClick(
    onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
    firstName: MutableState<String>,
    middleName: MutableState<String>,
    lastName: MutableState<String>,
    phoneNumber: MutableState<String>,
    street: MutableState<String>,
    city: MutableState<String>,
    usState: MutableState<String>,
    zipCode: MutableState<String>,
) = SaveExitClick(onAction, firstName, middleName, lastName, phoneNumber, street, city, usState, zipCode)

/**
 * Arguments follow the same order as saveAndExitClick, with phoneNumber before the address fields;
 * emptyStateEdit puts phoneNumber last, so any reordering must match each constructor.
 */
internal fun nextClick(
    onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
    firstName: MutableState<String>,
    middleName: MutableState<String>,
    lastName: MutableState<String>,
    phoneNumber: MutableState<String>,
    street: MutableState<String>,
    city: MutableState<String>,
    usState: MutableState<String>,
    zipCode: MutableState<String>,
) = NextClick(onAction, firstName, middleName, lastName, phoneNumber, street, city, usState, zipCode)

/**
 * The one-argument factories differ only in the handler type they build over the same onAction.
 */
internal fun exitClick(onAction: (IdentityVerificationReviewContentScreenAction) -> Unit) = ExitClick(onAction)

/**
 * Going back builds a pop-back handler, a different type from exitClick's exit handler.
 */
internal fun backClick(onAction: (IdentityVerificationReviewContentScreenAction) -> Unit) = PopBackClick(onAction)

internal fun editFirstNameClick(onAction: (IdentityVerificationReviewContentScreenAction) -> Unit) = EditFirstNameClick(onAction)

internal fun editMiddleNameClick(onAction: (IdentityVerificationReviewContentScreenAction) -> Unit) = EditMiddleNameClick(onAction)

internal fun editLastNameClick(onAction: (IdentityVerificationReviewContentScreenAction) -> Unit) = EditLastNameClick(onAction)

internal fun editPhoneClick(onAction: (IdentityVerificationReviewContentScreenAction) -> Unit) = EditPhoneNumberClick(onAction)

/**
 * The address has a single edit handler rather than one per street, city, state and ZIP field.
 */
internal fun editAddressClick(onAction: (IdentityVerificationReviewContentScreenAction) -> Unit) = EditCurrentAddressClick(onAction)

/**
 * This handler gets no onAction, only the field states and hasMiddleName, which
 * ReviewEmptyStateScreen reads to show or hide the middle name field.
 */
internal fun emptyStateEdit(
    hasMiddleName: MutableState<Boolean>,
    firstName: MutableState<String>,
    middleName: MutableState<String>,
    lastName: MutableState<String>,
    street: MutableState<String>,
    city: MutableState<String>,
    usState: MutableState<String>,
    zipCode: MutableState<String>,
    phoneNumber: MutableState<String>,
) = ReviewEmptyStateFieldUpdateHandler(hasMiddleName, firstName, middleName, lastName, street, city, usState, zipCode, phoneNumber)

/** The content screen's action handler for this state. */
internal fun IdentityVerificationReviewState.contentActionHandler(
    navigateTo: (IdentityVerificationInfoScreen) -> Unit,
    exit: () -> Unit,
    viewModel: IdentityVerificationReviewViewModel,
    analyticsViewModel: AnalyticsViewModel,
    onBack: () -> Unit,
    applicationId: String,
    onActiveAuthCheckCallback: suspend () -> Boolean,
    submitWithoutSSN: (RentalApplicationBlock) -> Unit,
) = IdentityVerificationReviewContentScreenActionHandler(
    navigateTo, exit, viewModel, applicationId, this, onActiveAuthCheckCallback, submitWithoutSSN, analyticsViewModel, onBack,
)
