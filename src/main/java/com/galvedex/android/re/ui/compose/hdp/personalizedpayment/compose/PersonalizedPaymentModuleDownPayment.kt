/*
 * Renders the down-payment area of the personalized payment module: a down-payment heading with a
 * tooltip, paired currency and percentage inputs with helper text, a credit heading with a
 * tooltip, a credit-range dropdown and a privacy policy link. Each piece picks its data source the
 * same way: once viewModelState.hasRecalculated is true it reads the recalculated values in
 * viewModelState, and before that it reads the original values in state. The caller owns tooltip
 * visibility, passing the shown flags in and receiving both open and dismiss through the same
 * click callbacks. Input edits go back to the view model through recalculatePayment when the
 * software keyboard closes, unless the done button closed it.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

/**
 * Only the first Row wraps its children; the inputs, the second Row, the dropdown and the privacy
 * text are emitted straight into the caller's layout, so that parent decides how they stack.
 */
@Composable
fun PersonalizedPaymentModuleDownPayment(
    onDownPaymentTooltipClick: () -> Unit,
    onCreditTooltipClick: () -> Unit,
    isDownPaymentTooltipShown: Boolean,
    isCreditTooltipShown: Boolean,
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    activity: FragmentActivity?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DownPaymentTooltipSection(
            isDownPaymentTooltipShown = isDownPaymentTooltipShown,
            state = state,
            viewModelState = viewModelState,
            viewModel = viewModel,
            activity = activity,
            onDownPaymentTooltipClick = onDownPaymentTooltipClick
        )
    }

    DownPaymentInputsSection(
        viewModel = viewModel,
        viewModelState = viewModelState,
        state = state
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingMedium,
                end = ConstellationTheme.dimen.spacingSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = state.creditState?.labelCopy.orEmpty(),
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.bodySmallBold
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_info_outline),
            contentDescription = null,
            modifier = Modifier
                .testTag("PP_CREDIT_TOOLTIP_TEST_TAG")
                .padding(start = ConstellationTheme.dimen.spacingXSmall)
                .clickable { onCreditTooltipClick() },
            tint = ConstellationTheme.colors.blue500
        )

        // Dismissing the sheet calls the same callback the info icon uses to open it, so both
        // directions go through the caller's handler.
        if (isCreditTooltipShown) {
            // Use updated tooltip from viewModelState if recalculated, otherwise use original
            val creditTooltip =
                if (viewModelState.hasRecalculated) {
                    viewModelState.creditRangeTooltip
                } else {
                    state.creditState?.tooltip
                }
            TooltipBottomSheet(
                title = creditTooltip?.title.toString(),
                htmlContent = AnnotatedString(creditTooltip?.bodyCopy.toString()),
                onLinkClick = {},
                onDismissRequest = { onCreditTooltipClick() }
            )
        }
    }

    // Ranges run from highest to lowest. The fallback list always has five slots, and
    // filterNotNull below drops the missing ones: if only the high and low copies exist, the
    // dropdown gets two entries. A null recalculated list is passed on as null.
    val creditRanges =
        if (viewModelState.hasRecalculated) {
            viewModelState.creditRanges
        } else {
            mutableListOf(
                state.creditStateRanges?.highestRangeCopy,
                state.creditStateRanges?.highRangeCopy,
                state.creditStateRanges?.middleRangeCopy,
                state.creditStateRanges?.lowRangeCopy,
                state.creditStateRanges?.lowestRangeCopy
            )
        }

    PersonalizedPaymentModuleDropdownMenu(
        creditRanges = creditRanges?.filterNotNull(),
        viewModel = viewModel,
        viewModelState = viewModelState
    )

    PrivacyPolicySection(
        state = state,
        viewModel = viewModel,
        activity = activity
    )
}

/**
 * Shows the two down-payment inputs side by side with one helper line beneath them, and triggers a
 * recalculation from the current inputs when the keyboard closes.
 */
@Composable
private fun DownPaymentInputsSection(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    state: PersonalizedPaymentModuleState
) {
    // Selects which helper text is shown below the inputs
    // Follows the field that last took focus.
    val showPercentageHelper = remember { mutableStateOf(false) }

    // Track if keyboard was shown to detect when it's hidden
    val wasKeyboardShown = remember { mutableStateOf(false) }
    // The keyboard state is read as Compose state, so each change restarts the LaunchedEffect
    // below with the new value.
    val isKeyboardOpen by keyboardAsState()

    // Recalculate when keyboard is hidden (closes)
    LaunchedEffect(isKeyboardOpen) {
        // Trace: the keyboard opens and wasKeyboardShown becomes true. The user types 20 into the
        // percentage field, so isPercentageSelected is true. The keyboard is then closed some way
        // other than the done button, which gives recalculatePayment(creditScore, "0", "20",
        // true).
        if (isKeyboardOpen == KeyboardState.Opened) {
            wasKeyboardShown.value = true
        } else {
            // Only recalculate if keyboard was previously shown (not initial load)
            // and user did not press the done button on the keyboard
            if (wasKeyboardShown.value && !viewModelState.isKeyboardDismissedFromDoneButton) {
                val creditScore = viewModelState.creditScoreRange
                // Only the active mode's amount is sent and the other is forced to "0". A null or
                // empty active amount is also sent as "0".
                val currencyAmount =
                    if (!viewModelState.isPercentageSelected) {
                        viewModelState.activeDownPaymentAmount.orEmpty().ifEmpty { "0" }
                    } else {
                        "0"
                    }
                val percentageAmount =
                    if (viewModelState.isPercentageSelected) {
                        viewModelState.activePercentageAmount.orEmpty().ifEmpty { "0" }
                    } else {
                        "0"
                    }
                val isPercentageSelected = viewModelState.isPercentageSelected

                viewModel.recalculatePayment(
                    creditScore,
                    currencyAmount,
                    percentageAmount,
                    isPercentageSelected
                )
            }
            // This reset runs on every change to a non-open state, including the first run, so the
            // done-button flag is cleared even when nothing was recalculated and the next close is
            // judged fresh.
            wasKeyboardShown.value = false
            viewModel.setIsKeyboardDoneButtonClicked(false)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingXXSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The currency field. Equal 0.5 weights split the row in half, and focusing this field
        // switches the helper text to the currency version.
        PersonalizedPaymentModuleTextField(
            modifier = Modifier
                .weight(0.5f)
                .onFocusChanged { if (it.isFocused) showPercentageHelper.value = false },
            viewModel = viewModel,
            viewModelState = viewModelState,
            state = state,
            isPercentageField = false
        )
        // The percentage field; focusing it switches the helper text to the percentage version.
        PersonalizedPaymentModuleTextField(
            modifier = Modifier
                .weight(0.5f)
                .padding(start = ConstellationTheme.dimen.spacingSmall)
                .onFocusChanged { if (it.isFocused) showPercentageHelper.value = true },
            viewModel = viewModel,
            viewModelState = viewModelState,
            state = state,
            isPercentageField = true
        )
    }

    // Display helper text
    // Use updated helper text from viewModelState if recalculated, otherwise use original
    val helperText: String? =
        if (viewModelState.hasRecalculated) {
            // The helper follows the last focused field, and until a field takes focus the
            // currency helper is shown because the flag starts false.
            if (showPercentageHelper.value) {
                viewModelState.percentageHelperText
            } else {
                // Unlike the other branches, this result is turned into a String here; a null
                // stays null.
                viewModelState.dpHelperText?.toString()
            }
        } else {
            if (showPercentageHelper.value) {
                state.downPaymentState?.percentageHelperText
            } else {
                state.downPaymentState?.currencyHelperText
            }
        }

    // Helper text is hidden while loading; otherwise a null helperText prints as empty text.
    if (!viewModelState.isLoadingState) {
        // Text is still emitted when helperText is null, so the line keeps its padding while
        // showing nothing.
        val textModifier = Modifier.padding(
            start = ConstellationTheme.dimen.spacingSmall,
            top = ConstellationTheme.dimen.spacingXXSmall,
            end = ConstellationTheme.dimen.spacingSmall
        )

        Text(
            text = helperText.orEmpty(),
            modifier = textModifier,
            style = Constellation.textStyle.bodySmall
        )
    }
}

/**
 * Splits text around the first occurrence of clickableText and styles only that part as a link
 * carrying a string annotation. Example: "Read our Privacy Policy." with "Privacy Policy" finds
 * index 9, appends "Read our ", the styled link, then "." from index 23. When clickableText is not
 * found, the text is plain and has no annotation, so taps on it do nothing. It is composable
 * because it reads theme colors.
 */
@Composable
private fun getClickableString(
    text: String,
    clickableText: String
): AnnotatedString {
    val annotatedString =
        buildAnnotatedString {
            val startIndex = text.indexOf(clickableText)
            if (startIndex >= 0) {
                append(text.substring(0, startIndex))

                withStyle(
                    SpanStyle(
                        color = ConstellationTheme.colors.textLink,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    // The tag and the value are both the link text. withStyle pops everything
                    // pushed after its own style when it ends, so this annotation covers only the
                    // appended link text.
                    pushStringAnnotation(clickableText, clickableText)
                    append(clickableText)
                }

                append(text.substring(startIndex + clickableText.length))
            } else {
                append(text)
            }
        }

    return annotatedString
}

/**
 * Emits the heading, the info icon and, when shown, the tooltip sheet as siblings into the
 * caller's Row.
 */
@Composable
private fun DownPaymentTooltipSection(
    isDownPaymentTooltipShown: Boolean,
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState,
    viewModel: PersonalizedPaymentModuleViewModel,
    activity: FragmentActivity?,
    onDownPaymentTooltipClick: () -> Unit
) {
    Text(
        text = state.downPaymentState?.downPaymentCopy.orEmpty(),
        fontWeight = FontWeight.Bold,
        style = Constellation.textStyle.bodySmallBold
    )

    Icon(
        painter = painterResource(id = R.drawable.ic_cn_info_outline),
        contentDescription = null,
        modifier = Modifier
            .testTag("PP_DOWN_PAYMENT_TOOLTIP_TEST_TAG")
            .padding(start = ConstellationTheme.dimen.spacingXSmall)
            .clickable { onDownPaymentTooltipClick() },
        tint = ConstellationTheme.colors.blue500
    )

    if (isDownPaymentTooltipShown) {
        val downPaymentTooltip =
            if (viewModelState.hasRecalculated) {
                viewModelState.downPaymentTooltip
            } else {
                state.downPaymentState?.tooltip
            }

        // The sheet comes from a provider held in state, so when the provider is null nothing
        // appears even though the flag is set. A link tap navigates to the URL of whichever
        // tooltip was selected above.
        state.personalizedPaymentTooltipBottomSheetProvider?.BuildTooltipBottomSheet(
            tooltipTitle = downPaymentTooltip?.title.toString(),
            tooltipText = downPaymentTooltip?.bodyCopy.toString(),
            headerIconResId = null,
            onShowTooltip = {},
            onDismissTooltip = { onDownPaymentTooltipClick() },
            onLinkClicked = { viewModel.navigateToUrlLink(activity, downPaymentTooltip?.link?.link) },
            tooltipLink = downPaymentTooltip?.link
        )
    }
}

/**
 * Draws the privacy policy sentence with its link only when both the sentence and the link copy
 * are present; otherwise nothing is emitted.
 */
@Composable
private fun PrivacyPolicySection(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    activity: FragmentActivity?
) {
    val privacyPolicyText = state.privacyPolicyState?.privacyPolicyText
    val privacyPolicyLink = state.privacyPolicyState?.privacyPolicyLink?.copy
    // Both values are read into locals first so the null check smart-casts them to non-null
    // Strings for getClickableString.
    if (privacyPolicyText != null && privacyPolicyLink != null) {
        val clickableText = getClickableString(text = privacyPolicyText, clickableText = privacyPolicyLink)
        ClickableText(
            text = clickableText,
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                ),
            style = Constellation.textStyle.bodySmall
        ) { offset ->
            clickableText.getStringAnnotations(start = offset, end = offset)
                .firstOrNull()?.let {
                    // The URL is read from state when the tap happens, not when the text is built.
                    // Because getClickableString adds only the one link annotation, only taps that
                    // land on the link text reach this navigation.
                    val privacyPolicyUrl = state.privacyPolicyState?.privacyPolicyLink?.link
                    viewModel.navigateToUrlLink(activity, privacyPolicyUrl)
                }
        }
    }
}
