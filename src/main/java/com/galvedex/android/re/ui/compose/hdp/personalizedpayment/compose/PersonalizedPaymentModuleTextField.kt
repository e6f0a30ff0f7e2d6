/*
 * Renders a numeric input for either the down-payment amount or percentage and keeps its text in
 * step with the view model. The composable keeps a saveable local text. On each composition it
 * either mirrors the view model's recalculated value, seeds the text once from the module state,
 * or keeps the user's edit. Each edit is cleaned by filterNewTextValue and pushed through
 * setActiveDownPayment. The keyboard Done action sends both values to recalculatePayment and then
 * clears focus.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations.rememberCurrencyVisualTransformation
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.transformations.rememberPercentageVisualTransformation
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

@Composable
fun PersonalizedPaymentModuleTextField(
    modifier: Modifier,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    state: PersonalizedPaymentModuleState,
    isPercentageField: Boolean
) {
    // Saveable, so typed text survives configuration changes; it holds raw characters, and
    // formatting is applied only visually.
    val text = rememberSaveable { mutableStateOf("") }
    val currencyVisualTransformation = rememberCurrencyVisualTransformation(currency = "USD")
    val percentageTransformation = rememberPercentageVisualTransformation()

    // Marks that seeding from state has run, so the initial-load branch fires at most once per
    // saved instance.
    val didInitialLoad = rememberSaveable { mutableStateOf(false) }

    // The view model's current value for whichever field this is, or empty when it is null.
    val percentageText = if (isPercentageField) {
        viewModelState.downPaymentPercent
    } else {
        viewModelState.downPaymentAmount
    } ?: ""

    // Recalculation takes priority: while it is set, the local text is overwritten each
    // composition with the view model's value. Otherwise the text is seeded once before any
    // recalculation, and after that it is left as the user's edits.
    val textFieldValue = if (viewModelState.isRecalculating) {
        // Populate the text field if we are currently recalculating the down payment/down payment percent
        text.value = percentageText
        text.value
    } else if (!viewModelState.hasRecalculated && !didInitialLoad.value) {
        // Populate the text field on initial load.
        text.value = if (isPercentageField) {
            // Reports the seeded value to the view model so its active down payment matches what
            // the field shows.
            viewModel.setActiveDownPayment(
                isPercentageValue = true,
                state.downPaymentState?.inPercentage?.toString() ?: ""
            )
            // A null downPaymentState yields an empty string here.
            state.downPaymentState?.inPercentage?.toString() ?: ""
        } else {
            viewModel.setActiveDownPayment(
                isPercentageValue = false,
                state.downPaymentState?.amountInCurrency?.toString() ?: ""
            )
            state.downPaymentState?.amountInCurrency?.toString() ?: ""
        }
        // Set after seeding so later compositions fall through to the user-edit branch.
        didInitialLoad.value = true
        text.value
    } else {
        // Handles when the text field is being edited (by the user).
        text.value
    }
    val textStyle = Constellation.textStyle.body
    val borderWidth = 1.dp
    // The caller's modifier is extended with a thin black rounded border and a fixed height from
    // resources.
    val textFieldModifier: Modifier = modifier
        .border(
            width = borderWidth,
            color = ConstellationTheme.colors.trueBlack,
            shape = RoundedCornerShape(
                ConstellationTheme.dimen.spacingXSmall
            )
        )
        .height(dimensionResource(id = R.dimen.pp_text_field_height))
    // Indicator colors are transparent, so the border above is the only outline drawn.
    val material3DefaultColors = getTextFieldColors()
    // Number keyboard with a Done action, which triggers onDone in getKeyboardActions.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )
    // Rebuilt on each composition, so onDone captures the latest text.value.
    val keyboardActions = getKeyboardActions(
        viewModel = viewModel,
        viewModelState = viewModelState,
        isPercentageField = isPercentageField,
        text = text.value
    )
    // Clearing the recalculating flag on edit stops the first branch from replacing the user's
    // input with the view model value. Edits at or over the length cap (3 characters for
    // percentage, 9 for amount) are dropped whole, leaving the previous text.
    TextField(
        value = textFieldValue,
        onValueChange = { newTextFieldValue ->
            viewModel.setIsRecalculating(false)
            if (isPercentageField) {
                if (newTextFieldValue.length < 4) {
                    text.value = filterNewTextValue(newTextFieldValue)
                    viewModel.setActiveDownPayment(
                        isPercentageValue = true,
                        text.value
                    )
                }
            } else {
                if (newTextFieldValue.length < 10) {
                    text.value = filterNewTextValue(newTextFieldValue)

                    viewModel.setActiveDownPayment(
                        isPercentageValue = false,
                        text.value
                    )
                }
            }
        },
        modifier = textFieldModifier,
        enabled = true,
        textStyle = textStyle,
        visualTransformation = if (isPercentageField) percentageTransformation else currencyVisualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = material3DefaultColors
    )
}

/**
 * Builds the Done action that commits the field's text and asks the view model for a client-side
 * payment recalculation.
 */
@Composable
private fun getKeyboardActions(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    isPercentageField: Boolean,
    text: String
): KeyboardActions {
    val focusManager = LocalFocusManager.current
    // Only the edited field gets the entered text, with empty sent as "0"; the other value is
    // passed as "0" and isPercentageEntry tells which one is meaningful. For an amount field with
    // text "" the call gets amount "0" and percent "0".
    return KeyboardActions(
        onDone = {
            viewModel.setIsKeyboardDoneButtonClicked(true)

            // Recalculating client side
            val creditScoreRange = viewModelState.creditScoreRange
            var downPaymentAmount: String? = "0"
            if (!isPercentageField) {
                viewModel.setActiveDownPayment(
                    isPercentageValue = false,
                    text
                )
                downPaymentAmount = text.ifEmpty {
                    "0"
                }
            }

            var downPaymentPercent: String? = "0"
            if (isPercentageField) {
                viewModel.setActiveDownPayment(
                    isPercentageValue = true,
                    text
                )
                downPaymentPercent = text.ifEmpty {
                    "0"
                }
            }
            viewModel.recalculatePayment(
                creditScoreRangeType = creditScoreRange,
                downPaymentAmount = downPaymentAmount!!,
                downPaymentPercent = downPaymentPercent!!,
                isPercentageEntry = isPercentageField
            )

            focusManager.clearFocus()
        }
    )
}

/*
 * Prevent users from typing more than one leading '0' (zero) or '.' (decimal) as leading values
 */
private fun filterNewTextValue(newTextFieldValue: String): String {
    // A lone "0" is returned as is, because trimStart would turn it into an empty string.
    return if (newTextFieldValue == "0") {
        newTextFieldValue
    } else {
        // Leading zeros go first, so "0012" becomes "12" before the scan.
        var fieldText = newTextFieldValue.trimStart('0')

        var startIndex = 0
        // An empty string after trimming, such as from "00", gives endIndex -1; the loop is
        // skipped and the substring is empty.
        var endIndex = fieldText.length - 1
        var offset = 1

        // Two-phase scan: offset 1 walks startIndex forward past non-digits, then offset 0 walks
        // endIndex back past non-digits other than the first '.'. With "..5.." the result is "5.". If no digit exists,
        // startIndex passes endIndex and the result is empty.
        while (startIndex <= endIndex) {
            val digitPresent = fieldText[
                if (offset == 1) {
                    startIndex
                } else {
                    endIndex
                }
            ].isDigit()

            if (offset == 1) {
                if (!digitPresent) {
                    startIndex += 1
                } else {
                    offset = 0
                }
            } else {
                // The end pointer stops at a digit or at the first '.' after startIndex, so one
                // trailing decimal point is kept while the user is still typing. For "12a" it
                // steps back past 'a' and the result is "12".
                if (!digitPresent && !(fieldText[endIndex] == '.' && fieldText.indexOf('.', startIndex) == endIndex)) {
                    endIndex -= 1
                } else break
            }
        }
        // Characters between the two pointers are kept unchanged, including any non-digits inside
        // that range.
        fieldText = fieldText.subSequence(startIndex, endIndex + 1).toString()
        fieldText
    }
}

/**
 * Material3 colors using the theme's black text and primary background, alike in focused and
 * unfocused states.
 */
@Composable
private fun getTextFieldColors(): TextFieldColors {
    return TextFieldDefaults.colors(
        focusedTextColor = ConstellationTheme.colors.trueBlack,
        unfocusedTextColor = ConstellationTheme.colors.trueBlack,
        focusedContainerColor = ConstellationTheme.colors.backgroundPrimary,
        unfocusedContainerColor = ConstellationTheme.colors.backgroundPrimary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
}
