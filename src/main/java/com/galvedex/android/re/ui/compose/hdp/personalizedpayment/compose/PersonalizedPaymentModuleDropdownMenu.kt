/*
 * Renders a read-only dropdown from which the user picks one credit range string. The chosen label
 * and the open state are held in local Compose state. Picking an item updates that label and
 * pushes the choice to the view model. It then logs an interaction event, closes the menu and asks
 * the view model to recalculate the payment. The down-payment inputs for that recalculation are
 * read from the passed view-model state.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PersonalizedPaymentModuleDropdownMenu(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    creditRanges: List<String>?
) {
    // Whether the menu list is open. It is toggled by tapping the anchor and cleared on dismiss or
    // on selection.
    var expanded by remember { mutableStateOf(false) }
    // The initial label is the credit range at the index the view model reports. Because remember
    // has no key, a later change to creditRanges does not reset it. If creditRanges is null the
    // label is null, so neither the text field nor any menu item is drawn.
    var selectedText by remember { mutableStateOf(creditRanges?.get(viewModel.getIndexOfCreditRange())) }

    @Suppress("MagicNumber")
    val verticalPadding = ConstellationTheme.dimen.spacingXSmall
    @Suppress("MagicNumber")
    val horzPadding = ConstellationTheme.dimen.spacingSmall

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = Modifier
            .padding(start = horzPadding, top = verticalPadding, end = horzPadding, bottom = horzPadding)
            .testTag("PP_CREDIT_RANGES_TEST_TAG"),
    ) {
        // The anchor field appears only once a label exists.
        selectedText?.let {
            // The field is read-only with a no-op onValueChange, so only menu selection changes
            // the shown text. menuAnchor ties the popup's position to this field.
            TextField(
                value = it,
                onValueChange = {},
                readOnly = true,
                modifier = Modifier
                    .menuAnchor()
                    .border(
                        1.dp,
                        ConstellationTheme.colors.trueBlack,
                        RoundedCornerShape(ConstellationTheme.dimen.spacingXSmall)
                    ),
                textStyle = Constellation.textStyle.body,
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null
                    )
                },
                colors = getTextFieldColors(isEnabled = true)
            )
        }

        // The menu background is set both here and on each item, so the list and its rows share
        // backgroundPrimary.
        ExposedDropdownMenu(
            modifier = Modifier.background(ConstellationTheme.colors.backgroundPrimary),
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each item click runs its steps in order. selectedText is assigned before the log
            // call, so the logged "creditRange" value is the newly picked item rather than the
            // previous one.
            creditRanges?.forEach { item ->
                DropdownMenuItem(
                    modifier = Modifier.background(ConstellationTheme.colors.backgroundPrimary),
                    text = {
                        Text(
                            text = item,
                            style = Constellation.textStyle.body
                        )
                    },
                    onClick = {
                        selectedText = item
                        viewModel.setCreditRange(viewModel.convertCreditRangeToType(item), true)

                        viewModel.log(
                            ZHLStandardEvent.Interaction(
                                name = "creditRangeChanged",
                                customData = mutableMapOf(
                                    Pair("creditRange", selectedText)
                                )
                            )
                        )

                        expanded = false

                        viewModel.recalculatePayment(
                            viewModel.convertCreditRangeToType(item),
                            if (!viewModelState.isPercentageSelected) {
                                // With an amount-based down payment, the active amount is sent and
                                // the percentage is sent as "0". For example, a null or empty
                                // amount becomes "0", so the call receives ("0", "0", false).
                                viewModelState.activeDownPaymentAmount.orEmpty().ifEmpty { "0" }
                            } else {
                                "0"
                            },
                            if (viewModelState.isPercentageSelected) {
                                // This mirrors the branch above. In percentage mode the active
                                // percentage is sent, with null or empty mapped to "0", and the
                                // amount argument is "0".
                                viewModelState.activePercentageAmount.orEmpty().ifEmpty { "0" }
                            } else {
                                "0"
                            },
                            viewModelState.isPercentageSelected
                        )
                    }
                )
            }
        }
    }
}

/**
 * Enabled fields get backgroundPrimary with trueBlack text, and disabled ones get gray200 with
 * gray400 text. All indicator lines are transparent, so the outline comes from the border modifier
 * on the caller's TextField. The one caller here passes true.
 */
@Composable
private fun getTextFieldColors(isEnabled: Boolean): TextFieldColors {
    val backgroundColor =
        if (isEnabled) {
            ConstellationTheme.colors.backgroundPrimary
        } else {
            ConstellationTheme.colors.gray200
        }
    val textColor =
        if (isEnabled) {
            ConstellationTheme.colors.trueBlack
        } else {
            ConstellationTheme.colors.gray400
        }
    return TextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = backgroundColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
}
