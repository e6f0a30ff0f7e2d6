/*
 * Shows a tour upgrade offer in which the user picks a date, and for instant-book properties also
 * a time, then requests that tour or declines it. The public screen first checks the view model's
 * eligibility data and reports ERROR through the result callback when that data is unusable. It
 * then sets up action handling, sends the page intents and hands the collected state to a private
 * content composable. The content composable owns the selected date and time indices and turns
 * button taps into intents. It also draws a loading or error overlay from the current state.
 * Navigation results come back either from the view model's NavigateToNextPageAction or from
 * dismissing the error dialog.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.compose.getHorizontalScrollDatePickerRowData
import com.callano.android.touring.components.datetimepicker.compose.ZgTourHorizontalScrollDatePickerRowComposable
import com.callano.android.touring.compose.components.ZgTourLoadingIndicator
import com.callano.android.touring.compose.components.ZgTourMessageDialog
import com.callano.android.touring.compose.mvi.OnAction
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import kotlinx.coroutines.launch

/**
 * Entry point. Any of the three checks below can end composition early, so the caller must be
 * ready to receive ERROR before any UI has been drawn.
 */
@Composable
fun ZgTourUpgradesFormScreen(
    viewModel: ZgTourUpgradesViewModel,
    onUpgradesResult: (ZgTourUpgradesResult) -> Unit
) {
    // A null propertyData and a null eligibilityData both reach the same ERROR path, because of
    // the safe call.
    val data = viewModel.contactFormData.propertyData
    val eligibilityData = data?.eligibilityData
    if (eligibilityData == null) {
        // This callback runs during composition, and nothing is emitted after the return.
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    val tourAvailabilityList = eligibilityData.availabilityList
    // An empty availability list is rejected here. The date picker and the submit handler below
    // both index into this list and need at least one entry.
    if (tourAvailabilityList.isEmpty()) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    val propertyTourType = eligibilityData.propertyTourType
    if (propertyTourType == ZgFormPropertyTourType.UNKNOWN) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    // Full screen decides the sizing, the scrolling and whether the top app bar appears. Instant
    // book decides the copy, the button label and whether a time row is shown.
    val isFullScreen = viewModel.contactAgentFormData.isFullScreen
    val isIbProperty =
        (eligibilityData.propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK)
    // The screen recomposes whenever stateData emits. This state only drives the loading and error
    // overlays drawn over the form.
    val screenState by viewModel.stateData.collectAsState()
    // This flag is shared with the date and time rows and is remembered across recompositions. It
    // stays true until the user first picks a date.
    val isInitialComposition = remember { mutableStateOf(true) }
    val hasSubmittedPageInit = remember { mutableStateOf(false) }

    // The remembered flag keeps this block to the first composition pass. PageInitIntent is
    // therefore submitted once, after the action handler has been set up.
    if (!hasSubmittedPageInit.value) {
        val context = LocalContext.current
        // The context captured here is used to start any Intent that arrives with the next-page
        // action. The upgrade result is reported before that activity is launched.
        viewModel.OnAction { action ->
            when (action) {
                is NavigateToNextPageAction -> {
                    onUpgradesResult.invoke(action.tourUpgradesResult)
                    action.intent?.let { context.startActivity(it) }
                }

                else -> {}
            }
        }
        viewModel.submitIntent(ZgTourUpgradesIntent.PageInitIntent)
        hasSubmittedPageInit.value = true
    }

    // Track the page load once, when the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(ZgTourUpgradesIntent.PageLoadIntent)
    }

    ZgTourUpgradesFormScreenContent(
        screenState,
        tourAvailabilityList,
        viewModel::submitIntent,
        onUpgradesResult,
        isFullScreen,
        isIbProperty,
        isInitialComposition
    )
}


/**
 * Stateless apart from its remembered UI state. All user decisions leave through submitIntent, and
 * only the error dialog calls onUpgradesResult directly.
 */
@Composable
private fun ZgTourUpgradesFormScreenContent(
    state: ZgTourUpgradesState,
    tourAvailabilityList: List<ZgFormPropertyTourAvailabilityData>,
    submitIntent: (ZgTourUpgradesIntent) -> Unit,
    onUpgradesResult: (ZgTourUpgradesResult) -> Unit,
    isFullScreen: Boolean,
    isIbProperty: Boolean,
    isInitialComposition: MutableState<Boolean>
) {
    val scope = rememberCoroutineScope()
    // The adapter wraps the availability list. It answers the disabled-date and
    // first-available-time queries that both picker rows and the date selection handler depend on.
    val adapter = ZgTourFormTimeSelectionPickerAdapter(
        tourAvailabilityList
    )
    val timeLazyListState = rememberLazyListState()
    // Preselect the first date that isn't disabled, falling back to the first date.
    val selectedDateIndex = rememberSaveable {
        // For example, if dates 0 and 1 are disabled and date 2 is open, the index starts at 2. If
        // every date is disabled, indexOfFirst gives -1, takeIf turns that into null, and the
        // index falls back to 0.
        mutableIntStateOf(
            tourAvailabilityList.indices
                .indexOfFirst { !adapter.isDateDisabled(it) }
                .takeIf { it > -1 } ?: 0
        )
    }
    // The time index starts at 0 and survives configuration changes. Each date selection
    // overwrites it with the first available time for that date.
    val selectedTimeIndex = rememberSaveable { mutableIntStateOf(0) }
    val baseModifier = if (isFullScreen) Modifier.fillMaxHeight() else Modifier.wrapContentHeight()
    // Only the full-screen layout fills the height and scrolls vertically. The embedded layout
    // wraps its content height instead.
    val verticalScrollModifier =
        if (isFullScreen) {
            Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        } else {
            Modifier.wrapContentHeight()
        }
    val screenGutterMargin = dimensionResource(R.dimen.zg_tour_page_gutter_margin)
    val screenVerticalSpacing = dimensionResource(ConstellationR.dimen.spacing_small)

    ZgTourComposeThemeSurface {
        Box(
            modifier = baseModifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = verticalScrollModifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (isFullScreen) {
                    StyledTopAppBar(
                        title = stringResource(R.string.zg_tour_upgrades_toolbar_title),
                        modifier = Modifier.testTag("TOUR_UPGRADES_TITLE_TAG"),
                        colors = getTopAppBarColors(Constellation.color.bg.softest),
                    )
                }
                // Both branches apply the same gutter and vertical padding. The embedded branch
                // also wraps its content height.
                val screenContentModifier = if (isFullScreen) {
                    Modifier.padding(
                        horizontal = screenGutterMargin,
                        vertical = screenVerticalSpacing
                    )
                } else {
                    Modifier
                        .wrapContentHeight()
                        .padding(horizontal = screenGutterMargin, vertical = screenVerticalSpacing)
                }
                Column(
                    modifier = screenContentModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Image(
                        painter = painterResource(R.drawable.ic_zg_tour_upgrades_illustration),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.zg_tour_upgrades_illustration_size))
                    )

                    Text(
                        text = stringResource(R.string.zg_tour_upgrades_date_selector_confirmation),
                        style = Constellation.textStyle.bodyBold,
                        textAlign = TextAlign.Center
                    )

                    val dateSelectorUpsellText = if (isIbProperty) {
                        stringResource(R.string.zg_tour_upgrades_date_selector_upsell_rtt)
                    } else {
                        stringResource(R.string.zg_tour_upgrades_date_selector_upsell)
                    }
                    Text(
                        text = dateSelectorUpsellText,
                        style = Constellation.textStyle.body,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(
                            top = ZgTourComposeTheme.dimensions.spacingMedium,
                            bottom = ZgTourComposeTheme.dimensions.spacingMedium
                        )
                    )
                    // The first-pass flag and the saved date index are passed in, so the row can
                    // render the preselected date.
                    ZgTourHorizontalScrollDatePickerRowComposable(
                        isInitialComposition = isInitialComposition.value,
                        rowData = getHorizontalScrollDatePickerRowData(
                            0.dp,
                            selectedDateIndex.intValue,
                            adapter
                        ),
                        isTourUpgradesForm = true,
                        onDateSelection = { index ->
                            selectedDateIndex.intValue = index
                            selectedTimeIndex.intValue =
                                adapter.getFirstAvailableTime(selectedDateIndex.intValue)
                            isInitialComposition.value = false
                            if (selectedTimeIndex.intValue != -1) {
                                // scrollToItem is a suspend function, so it is launched in the
                                // composition's scope. For example, picking a date whose first
                                // open slot is index 2 scrolls the time row to item 2.
                                scope.launch {
                                    timeLazyListState.scrollToItem(selectedTimeIndex.intValue)
                                }
                            }
                        },
                    )
                    // Only instant-book properties show a time row. Other properties submit a date
                    // alone.
                    if (isIbProperty) {
                        ZgTourHorizontalScrollTimePickerRow(
                            isInitialComposition = isInitialComposition.value,
                            lazyRowListState = timeLazyListState,
                            selectedDateIndex = selectedDateIndex.intValue,
                            selectedTimeIndex = selectedTimeIndex.intValue,
                            adapter = adapter,
                            onTimeSelected = { index -> selectedTimeIndex.intValue = index }
                        )
                    }
                    val buttonLabel = if (isIbProperty) {
                        stringResource(R.string.zg_tour_upgrades_select_this_time)
                    } else {
                        stringResource(R.string.zg_tour_upgrades_select_this_date)
                    }
                    // The label, and whether a time is attached, both follow isIbProperty.
                    SelectDateButton(
                        buttonText = buttonLabel,
                        onClick = {
                            val tourAvailability = tourAvailabilityList[selectedDateIndex.intValue]
                            val selectedTime =
                                if (isIbProperty) tourAvailability.times.getOrNull(selectedTimeIndex.intValue) else null

                            submitIntent(
                                ZgTourUpgradesIntent.SubmitTourRequestIntent(
                                    tourAvailability.date,
                                    selectedTime
                                )
                            )
                        }
                    )
                    // Declining sends an intent rather than calling onUpgradesResult, so the view
                    // model decides what result follows.
                    NotRightNowButton(
                        modifier = Modifier.padding(top = Constellation.size.spacing.layout.tightest),
                        onClick = { submitIntent(ZgTourUpgradesIntent.DeclineUpgradeIntent) }
                    )
                }
            }
            // These overlays are later children of the Box, so they are drawn above the form. Any
            // state other than loading or error adds nothing.
            when (state) {
                is ZgTourUpgradesState.LoadingState -> ZgTourLoadingIndicator()
                is ZgTourUpgradesState.ErrorState -> {
                    // The dialog gets the submitter result held by the error state. Closing the
                    // dialog is what reports ERROR to the caller.
                    LeadSubmitErrorDialog(state.leadSubmitterResult, onUpgradesResult)
                }

                else -> {}
            }
            BackHandler(enabled = false, onBack = { submitIntent(ZgTourUpgradesIntent.DismissIntent) })
        }
    }
}

/**
 * This is the primary action. The label becomes a ButtonState, and the test tag lets UI tests find
 * the submit control.
 */
@Composable
private fun SelectDateButton(
    buttonText: String,
    onClick: () -> Unit
) {
    val contactAgentButtonSubmitState = ButtonState(buttonText)
    val submitButtonModifier = Modifier
        .testTag("TOUR_UPGRADES_SUBMIT_DATE_BUTTON_TAG")
        .fillMaxWidth()
        .padding(top = ZgTourComposeTheme.dimensions.spacingMedium)

    StyledFilledButton(
        buttonState = contactAgentButtonSubmitState,
        modifier = submitButtonModifier,
        onClick = onClick
    )
}

/**
 * The caller's modifier is applied before fillMaxWidth. This keeps the top padding passed from the
 * content while the button still spans the width.
 */
@Composable
private fun NotRightNowButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val notRightNowButtonState = ButtonState(
        stringResource(R.string.zg_tour_upgrades_not_right_now)
    )
    val buttonModifier = modifier.fillMaxWidth()
    StyledOutlinedButton(
        buttonState = notRightNowButtonState,
        modifier = buttonModifier,
        onClick = onClick
    )
}


/**
 * The message comes from a Failure or Expired result when it carries one. Any other result type, a
 * null result or a null message falls back to the generic problem text.
 */
@Composable
private fun LeadSubmitErrorDialog(
    leadSubmitterResult: ZgFormLeadSubmitterResult?,
    onUpgradesResult: (ZgTourUpgradesResult) -> Unit
) {
    val userFriendlyErrorMessage = when (leadSubmitterResult) {
        is ZgFormLeadSubmitterResult.Failure -> leadSubmitterResult.userFriendlyMessage
        is ZgFormLeadSubmitterResult.Expired -> leadSubmitterResult.userFriendlyMessage
        else -> null
    } ?: stringResource(R.string.zg_tour_unexpected_problem_message)
    val dialogTitle = stringResource(R.string.zg_tour_form_request_error_dialog_title)

    ZgTourMessageDialog(
        title = dialogTitle,
        message = userFriendlyErrorMessage,
        onDialogDismiss = {
            onUpgradesResult(ZgTourUpgradesResult.ERROR)
        }
    )
}
