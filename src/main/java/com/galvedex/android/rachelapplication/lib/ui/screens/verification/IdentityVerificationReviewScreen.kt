/*
 * Builds the identity-verification review step of a rental application with Compose. The outer
 * screen collects two flows from its view model. A one-shot event stream drives navigation, the
 * Next-button spinner, an error snackbar and a save-and-exit retry dialog. A UI state picks the
 * loading, error or content view, and starts the first load while it is still Init. The content
 * screen keeps saveable copies of the name, phone and address fields, seeded from the loaded
 * state, and derives from them whether data changed and whether Next is allowed. It then shows
 * either read-only ReviewPIDItem rows or an editable form, and every user action leaves through
 * one onAction callback.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.RetryAlertDialog
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TopAppBarActionItem
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel
import unnamed.formatE164ToDisplayPhoneNumber
import unnamed.formatToUSPhoneNumber

/**
 * Hosts the screen state and routes view-model events to the navigation callbacks. listingAlias,
 * applicationId and onActiveAuthCheckCallback are passed on to every load and submit the screen
 * starts. The view models default to tangleViewModel(), so tests or previews can pass their own.
 */
@Composable
fun IdentityVerificationReviewScreen(
    listingAlias: String,
    applicationId: String,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit,
    onSubmitWithoutSSN: (block: RentalApplicationBlock?) -> Unit,
    onActiveAuthCheckCallback: suspend () -> Boolean,
    onNavigateTo: (IdentityVerificationInfoScreen) -> Unit,
    modifier: Modifier = Modifier,
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    viewModel: IdentityVerificationReviewViewModel = tangleViewModel(),
) {
    // Remembered so the same host survives recomposition; the Scaffold's snackbar slot and the
    // error branch below must share it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Tied to this composable's lifetime, so a snackbar launched from it is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // A plain local, not remembered state, so it starts again as CRITICAL on every recomposition
    // before the event handling below can assign it.
    var snackbarType = SnackbarType.CRITICAL
    // Shown as the Next button's progress indicator; only the Loading event sets it true, and
    // every other handled event clears it.
    val isNextSubmitting = remember { mutableStateOf(false) }
    // Becomes true only when a SubmitErrorOnExit event arrives; the dialog below is shown while it
    // stays true.
    val showSaveExitDialog = remember { mutableStateOf(false) }
    // Holds the resubmission built from the last SubmitErrorOnExit event, or null when no such
    // retry is pending.
    val onRetryRequest = remember { mutableStateOf<(() -> Unit)?>(null) }

    // The dialog's onRetry hides the dialog, drops the pending retry and exits. Its onDismiss runs
    // the stored resubmission when one exists, and otherwise only hides the dialog.
    if (showSaveExitDialog.value) {
        RetryAlertDialog(
            onRetry = {
                showSaveExitDialog.value = false
                onRetryRequest.value = null
                onExit()
            },
            onDismiss = onRetryRequest.value ?: { showSaveExitDialog.value = false },
        )
    }

    // getContentIfNotHandled yields an event at most once per wrapper, so recomposing with the
    // same flow value does not navigate or show a snackbar twice.
    viewModel.event.collectAsStateWithLifecycle().value?.getContentIfNotHandled()?.let { event ->
        isNextSubmitting.value = false
        // The spinner flag is cleared first, so any event other than Loading ends the spinner. For
        // example, Loading then Next shows the spinner and then navigates with it off.
        when (event) {
            IdentityVerificationEvent.Loading -> isNextSubmitting.value = true
            IdentityVerificationEvent.Exit -> onExit()
            IdentityVerificationEvent.Next -> onNext()
            IdentityVerificationEvent.SubmitError,
            IdentityVerificationEvent.SubmitAuthenticationError,
            -> {
                // stringResource is itself a composable call, so the message is read here in
                // composition rather than inside the coroutine.
                snackbarType = SnackbarType.CRITICAL
                val message = stringResource(R.string.something_went_wrong)
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar goes away, which is why it runs in
                    // a launched coroutine and not inline.
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short,
                    )
                }
            }

            is IdentityVerificationEvent.SubmitErrorOnExit -> {
                // Captures the field values carried by the event and submits them again with
                // shouldExit = true, so a later successful retry can end in the Exit event.
                onRetryRequest.value =
                    {
                        viewModel.submit(
                            applicationId = event.applicationAlias,
                            firstName = event.firstName,
                            middleName = event.middleName,
                            lastName = event.lastName,
                            phoneNumber = event.phoneNumber,
                            street = event.street,
                            city = event.city,
                            state = event.state,
                            zipCode = event.zipCode,
                            currentResident = event.currentResident,
                            shouldExit = true,
                            onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                        )
                    }
                // Showing the dialog is what exposes the stored retry, through the dialog's
                // onDismiss.
                showSaveExitDialog.value = true
            }

            else -> {}
        }
    }

    // The snackbar host lives here, outside the state switch, so error snackbars can still appear
    // while any of the loading, error or content views is showing.
    Scaffold(
        snackbarHost = {
            SetupApplicationSnackbar(hostState = snackbarHostState, snackbarType = snackbarType)
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Error retries the same load the Init branch performs. Content gets an action handler
            // built from the state, which connects screen actions to the navigation callbacks and
            // the view models.
            when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
                is IdentityVerificationReviewState.Loading -> GenericLoadingScreen()
                is IdentityVerificationReviewState.Error ->
                    GenericErrorScreen(
                        onRetry = {
                            viewModel.load(
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                                onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                            )
                        },
                    )
                is IdentityVerificationReviewState.Content ->
                    IdentityVerificationReviewContentScreen(
                        state = state,
                        modifier = modifier,
                        isNextButtonSubmitting = isNextSubmitting.value,
                        onAction =
                            state.contentActionHandler(
                                navigateTo = onNavigateTo,
                                exit = onExit,
                                viewModel = viewModel,
                                analyticsViewModel = analyticsViewModel,
                                onBack = onBack,
                                applicationId = applicationId,
                                onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                                submitWithoutSSN = onSubmitWithoutSSN,
                            ),
                    )
                // The load is called directly during composition while the state is Init, so the
                // first frame both draws nothing and starts the request.
                IdentityVerificationReviewState.Init ->
                    viewModel.load(
                        listingAlias = listingAlias,
                        applicationId = applicationId,
                        onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                    )
                else -> {}
            }
        }
    }
}

/**
 * Lays out one review row: a bold header with an Edit button pushed to the far end of the same
 * line, and caller-supplied content stacked under it.
 */
@Composable
fun ReviewPIDItem(
    header: String,
    modifier: Modifier = Modifier,
    body: @Composable () -> Unit,
    onEditClicked: (() -> Unit),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = header,
                style = Constellation.textStyle.bodyBold,
            )
            // The button's only effect is forwarding to onEditClicked; the row itself keeps no
            // edit state.
            StyledBareButton(
                buttonState = ButtonState(stringResource(id = R.string.edit)),
                onClick = { onEditClicked() },
            )
        }
        // Body content goes below the header row inside the outer Column, which aligns it to the
        // start.
        body()
    }
}

/**
 * Text-only overload that delegates to the slot-based ReviewPIDItem, with up to two plain body
 * lines.
 */
@Composable
fun ReviewPIDItem(
    header: String,
    modifier: Modifier = Modifier,
    bodyLine1: String?,
    bodyLine2: String? = null,
    onEditClicked: (() -> Unit),
) =
    ReviewPIDItem(
        header = header,
        modifier = modifier,
        body = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null first line still takes up a Text with empty content, so the row keeps its
                // height.
                Text(
                    text = bodyLine1 ?: "",
                    style = Constellation.textStyle.body,
                )
                // The second line is left out entirely when it is null, so single-line rows add no
                // extra spacing.
                bodyLine2?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.body,
                    )
                }
            }
        },
        onEditClicked = onEditClicked,
    )

/**
 * Review form whose field values live in local saveable state. The flags that gate Save & Exit and
 * Next are recomputed from those fields on every recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IdentityVerificationReviewContentScreen(
    state: IdentityVerificationReviewState.Content,
    modifier: Modifier = Modifier,
    isNextButtonSubmitting: Boolean = false,
    onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
) {
    // Opens in edit mode only when the loaded state is not all set. Plain remember means this
    // choice is made again when the composable re-enters composition.
    val isEditMode = remember { mutableStateOf(!state.isAllSet()) }
    // rememberSaveable keeps the edited value across configuration changes. The initializer runs
    // only once, so a later state with a different firstName does not overwrite the user's edits.
    val firstName = rememberSaveable { mutableStateOf(state.firstName) }
    val middleName = rememberSaveable { mutableStateOf(state.middleName) }
    // Seeded from whether the loaded middle name is non-blank; "" or " " starts as false.
    val hasMiddleName = rememberSaveable { mutableStateOf(!state.middleName.isBlank()) }
    val lastName = rememberSaveable { mutableStateOf(state.lastName) }
    val phoneNumber = rememberSaveable { mutableStateOf(state.phoneNumber) }
    val street = rememberSaveable { mutableStateOf(state.street) }
    val city = rememberSaveable { mutableStateOf(state.city) }
    val usState = rememberSaveable { mutableStateOf(state.state) }
    // ZIP is kept as raw characters; checks below accept only length 5 or 9, for example "12345"
    // or "123456789".
    val zipCode = rememberSaveable { mutableStateOf(state.zipCode) }

    // True when at least one edited group (name, phone, address) differs from the saved data and is valid
    val hasDataChanged =
        (
            firstName.value != state.firstName ||
                lastName.value != state.lastName ||
                middleName.value != state.middleName
        ) &&
            firstName.value.isNotBlank() &&
            lastName.value.isNotBlank() ||
            (
                phoneNumber.value != state.phoneNumber &&
                    phoneNumber.value.length == 10
            ) ||
            (
                street.value != state.street ||
                    city.value != state.city ||
                    usState.value != state.state ||
                    zipCode.value != state.zipCode
            ) &&
            street.value.isNotBlank() &&
            city.value.isNotBlank() &&
            usState.value.isNotBlank() &&
            (
                zipCode.value.length == 5 ||
                    zipCode.value.length == 9
            )

    // Next is always disabled for a non-US IP. In edit mode every field must be valid, and the
    // middle name is only required while hasMiddleName is true. With hasMiddleName false and a
    // blank middle name, the middle-name clause still passes. Outside edit mode, Next depends only
    // on state.isAllSet().
    val isNextButtonEnabled =
        !state.isIPAddressOutsideUS() && (
            isEditMode.value &&
                firstName.value.isNotBlank() &&
                (middleName.value.isNotBlank() && hasMiddleName.value || !hasMiddleName.value) &&
                lastName.value.isNotBlank() &&
                phoneNumber.value.isNotBlank() &&
                phoneNumber.value.length == 10 &&
                street.value.isNotBlank() &&
                city.value.isNotBlank() &&
                usState.value.isNotBlank() &&
                (
                    zipCode.value.length == 5 ||
                        zipCode.value.length == 9
                ) ||
                !isEditMode.value &&
                state.isAllSet()
        )

    // Seeded once from the first computed isNextButtonEnabled and not recomputed here. It is
    // passed down as a holder to the editable form.
    val areAllFieldsValid = remember { mutableStateOf(isNextButtonEnabled) }

    // imePadding lifts the content and bottom bar above the soft keyboard, so the form fields stay
    // reachable.
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                actionItems =
                    listOf(
                        if (!state.isIPAddressOutsideUS() && isEditMode.value &&
                            hasDataChanged
                            ) {
                            // The save handler receives the MutableState holders rather than their
                            // values, so the handler can read the fields when it runs.
                            TopAppBarActionItem(
                                text = stringResource(R.string.toolbar_save_exit),
                                onClick =
                                    saveAndExitClick(
                                        onAction,
                                        firstName,
                                        middleName,
                                        lastName,
                                        phoneNumber,
                                        street,
                                        city,
                                        usState,
                                        zipCode,
                                    ),
                            )
                        } else {
                            // Used whenever the Save & Exit case does not hold. For example, with
                            // a non-US IP the top bar always offers plain Exit.
                            TopAppBarActionItem(
                                text = stringResource(R.string.toolbar_exit),
                                onClick = exitClick(onAction),
                            )
                        },
                    ),
                contentColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                backButtonState = ButtonState(stringResource(R.string.back)),
                nextButtonState =
                    ButtonState(
                        stringResource(R.string.next),
                        nextButtonIsProgressShowing = isNextButtonSubmitting,
                        isStyledButtonEnabled = isNextButtonEnabled,
                    ),
                onBackClicked = backClick(onAction),
                onNextClicked =
                    nextClick(
                        onAction,
                        firstName,
                        middleName,
                        lastName,
                        phoneNumber,
                        street,
                        city,
                        usState,
                        zipCode,
                    ),
            )
        },
    ) { paddingValues ->

        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Progress is taken from the loaded state, not from local edits, so it does not change
            // while the user types.
            RentalApplicationProgressMeter(
                sectionProgress = state.sectionProgress,
                section = RentalApplicationSection.IDENTITY_VERIFICATION,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            )
            // The warning for a non-US IP sits in the same place as the spacer and adds a larger
            // top gap. The same check also disables Next and hides Save & Exit.
            if (state.isIPAddressOutsideUS()) {
                InlineAlert(
                    text = stringResource(R.string.idv_non_us_ip_address_warning_alert),
                    type = InlineAlertType.Warning,
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                )
            } else {
                Spacer(
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                )
            }
            Text(
                text = stringResource(id = R.string.review_personal_information),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.headingXS,
            )
            // The title and subtitle show in both modes; only the block below switches between
            // read-only rows and the form.
            Text(
                text = stringResource(id = R.string.idv_review_subtitle),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.body,
            )
            // Read-only rows show the loaded state values, not the local field copies.
            if (!isEditMode.value) {
                ReviewPIDItem(
                    header = stringResource(id = R.string.legal_first_name),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    bodyLine1 = state.firstName,
                    onEditClicked = editFirstNameClick(onAction),
                )

                // A blank middle name shows the not-applicable string instead of an empty line.
                ReviewPIDItem(
                    header = stringResource(id = R.string.legal_middle_name),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    bodyLine1 = if (state.middleName.isBlank()) stringResource(R.string.not_applicable) else state.middleName,
                    onEditClicked = editMiddleNameClick(onAction),
                )

                ReviewPIDItem(
                    header = stringResource(id = R.string.legal_last_name),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    bodyLine1 = state.lastName,
                    onEditClicked = editLastNameClick(onAction),
                )

                // The stored phone value goes through formatToUSPhoneNumber and then
                // formatE164ToDisplayPhoneNumber before it is displayed.
                ReviewPIDItem(
                    header = stringResource(id = R.string.phone),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    bodyLine1 =
                        state.phoneNumber.formatToUSPhoneNumber().formatE164ToDisplayPhoneNumber(),
                    onEditClicked = editPhoneClick(onAction),
                )

                // A 9-digit ZIP is shown as ZIP+4
                val zipCodeFormat =
                    if (state.zipCode.length == 9) {
                        // In read-only mode both the length check and the substrings use
                        // state.zipCode, so for
                        // "123456789" this gives "12345-6789", and a 5-digit value shows "12345".
                        val zipCode: String = state.zipCode.substring(0, 5)
                        val plusFour: String = state.zipCode.substring(5, 9)
                        "$zipCode-$plusFour"
                    } else {
                        // For lengths 6 to 8 only the first five characters show. Fewer than five
                        // characters makes substring throw StringIndexOutOfBoundsException.
                        state.zipCode.substring(0, 5)
                    }
                // Address shows as two lines: the street, then "city, state zip", for example
                // "Springfield, IL 62704".
                ReviewPIDItem(
                    header = stringResource(id = R.string.legal_current_address),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    bodyLine1 = state.street,
                    bodyLine2 = state.city + ", " + state.state + " " + zipCodeFormat,
                    onEditClicked = editAddressClick(onAction),
                )
            } else {
                // Receives the current field values plus the hasMiddleName and areAllFieldsValid
                // holders. onEdit is built from the same saveable holders, so edits made in the
                // form can reach the values that drive hasDataChanged and isNextButtonEnabled.
                ReviewEmptyStateScreen(
                    firstName = firstName.value,
                    middleName = middleName.value,
                    lastName = lastName.value,
                    phone = phoneNumber.value,
                    address1 = street.value,
                    city = city.value,
                    state = usState.value,
                    zipCode = zipCode.value,
                    hasMiddleName = hasMiddleName,
                    areAllFieldsValid = areAllFieldsValid,
                    onEdit =
                        emptyStateEdit(
                            hasMiddleName = hasMiddleName,
                            firstName = firstName,
                            middleName = middleName,
                            lastName = lastName,
                            street = street,
                            city = city,
                            usState = usState,
                            zipCode = zipCode,
                            phoneNumber = phoneNumber,
                        ),
                )
            }
        }
    }
}
