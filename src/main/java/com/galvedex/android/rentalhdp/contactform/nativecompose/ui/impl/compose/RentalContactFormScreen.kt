package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel.RentalContactFormViewModel
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider

/**
 * RentalContactForm top-level Composable.
 *
 * Renders exactly one form variant based on [viewState]:
 * - [RentalContactFormShimmer] — while [viewState.isLoading] is `true`.
 * - [TourSubmissionConfirmation] — when the success UI should be shown.
 * - [IncomeRestrictedContactForm] — when income-restricted data is available.
 * - [SignedInContactForm] — when the user is logged in.
 * - [RentalContactForm] — default logged-out form.
 *
 * Delegates snackbar display to [snackbarHandler] by observing [RentalContactFormViewState.snackbarState];
 * clears it via [RentalContactFormInputEvent.ClearSnackbarState] after a message is handed off.
 *
 * @param state Initial parameters sent to the view model on the first composition.
 * @param viewModelFactory Factory for creating [RentalContactFormViewModel].
 * @param incomeRestrictedInfoProvider Provider passed to the income-restricted variant.
 * @param snackbarHandler Consumer of [RentalContactFormViewState.snackbarState] messages.
 * @param triggerInfo Analytics metadata identifying where the form was triggered from.
 * @param modifier Optional [Modifier] applied to the [HubContainer].
 */
@Composable
fun RentalContactFormScreen(
    state: RentalContactFormState,
    viewModelFactory: ViewModelProvider.Factory,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    snackbarHandler: RentalContactFormSnackbarHandler,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier,
) {
    // Saved across configuration changes and state restoration, so Init and FormViewed are not
    // sent again when the screen is recreated while the view model keeps its state.
    var isInitialLoad by rememberSaveable {
        mutableStateOf(true)
    }

    val viewModel: RentalContactFormViewModel = viewModel(factory = viewModelFactory)

    if (isInitialLoad) {
        // Init goes before FormViewed so the view model holds the form parameters before the
        // analytics event. Both are sent from the composition body, guarded only by this flag.
        viewModel.sendEvent(RentalContactFormInputEvent.Init(state))
        viewModel.sendEvent(
            RentalContactFormAnalyticsEvent.FormViewed(
                triggerLocation = triggerInfo.triggerLocation,
                triggerObject = triggerInfo.triggerObject,
            ),
        )
        isInitialLoad = false
    }

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on the snackbar state, so this reruns on every change. Clearing to null restarts it as
    // a no-op, which lets an equal message sent later be shown again.
    LaunchedEffect(viewState.snackbarState) {
        viewState.snackbarState?.let {
            snackbarHandler.handleSnackbar(it)
            viewModel.sendEvent(RentalContactFormInputEvent.ClearSnackbarState)
        }
    }

    HubContainer(
        modifier = modifier,
        null,
        {},
    ) {
        // The order sets priority. Loading hides everything, success beats every form, and
        // income-restricted data wins even for a logged-in user.
        when {
            viewState.isLoading -> RentalContactFormShimmer()
            viewState.showSuccessUi -> TourSubmissionConfirmation()
            viewState.incomeRestrictedState != null -> IncomeRestrictedContactForm(
                viewState,
                incomeRestrictedInfoProvider,
                viewModel::sendEvent,
            )
            viewState.showLoggedInUi -> SignedInContactForm(
                viewState,
                viewModel::sendEvent,
                triggerInfo,
            )
            else -> RentalContactForm(viewState, viewModel::sendEvent, triggerInfo)
        }
    }
}
