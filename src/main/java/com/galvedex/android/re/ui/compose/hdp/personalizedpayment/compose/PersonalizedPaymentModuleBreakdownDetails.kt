/*
 * Renders a monthly payment breakdown card: a header with an info tooltip, five cost rows, then an
 * assumptions header and five assumption rows. Every row gets its label, value, tooltip icon and
 * tooltip content from the recalculated view-model state when viewModelState.hasRecalculated is
 * true, and otherwise from state.outputSectionState. PersonalizedPaymentModuleBreakdownDetails
 * owns the open or closed flags for the HOA, mortgage insurance and interest rate tooltip sheets.
 * It passes those flags and their toggle lambdas down into PaymentBreakdownSection and
 * AssumptionsSection, which in turn hand them to BreakdownDetailsRow. The header tooltip is driven
 * separately by the caller's isTooltipShown and onTooltipClick.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

/**
 * Main composable for displaying the monthly PMT breakdown details
 *
 * Shows detailed breakdown of monthly PMT
 */

@Composable
fun PersonalizedPaymentModuleBreakdownDetails(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState,
    viewModel: PersonalizedPaymentModuleViewModel?,
    activity: FragmentActivity?,
    onTooltipClick: () -> Unit,
    isTooltipShown: Boolean
) {
    // State variables for managing tooltip visibility for each row
    val isTooltipHOAShownState = remember { mutableStateOf(false) }
    // Each of the three row click handlers below sets the other two flags to false, so at most one
    // row sheet is open at a time. These flags are held with plain remember, so they reset when
    // this composable leaves the composition and are not saved across a configuration change.
    val isTooltipMortgageInsuranceShownState = remember { mutableStateOf(false) }
    // This flag lives here even though its row is drawn in AssumptionsSection, so that opening the
    // interest rate sheet can close the HOA or mortgage sheet in the other section. None of the
    // three handlers touches isTooltipShown, so the header sheet can stay open alongside a row
    // sheet.
    val isTooltipInterestRateShownState = remember { mutableStateOf(false) }

    // Main container column for the breakdown details
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingXSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row with title and tooltip icon
        Row(
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is limited to one unwrapped line with an ellipsis, so a long title is cut
            // off before it can push the info icon off the row.
            Text(
                text = if (viewModelState.hasRecalculated) {

                        "${viewModelState.breakdownCopy}"

                } else {
                    // If any link in the server chain is null, this falls back to an empty title,
                    // and the info icon is still drawn.
                    state.outputSectionState?.breakdown?.title ?: ""
                },
                style = Constellation.textStyle.bodySmallBold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // Tooltip info icon
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_info_outline),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall)
                    .clickable {
                        // The icon only reports the tap. Whether the sheet appears depends on the
                        // caller changing isTooltipShown in response.
                        onTooltipClick()
                    },
                tint = ConstellationTheme.colors.blue500
            )

            // Tooltip bottom sheet display
            if (isTooltipShown) {
                // The title is kept nullable on purpose, because the check below uses it to decide
                // whether a sheet is built at all.
                val tooltipTitle = state.outputSectionState?.breakdown?.tooltip?.title
                // A missing body is replaced with an empty string, so a tooltip that has only a
                // title still opens.
                val tooltipDescription = state.outputSectionState?.breakdown?.tooltip?.bodyCopy ?: ""
                // The link object is passed through unchanged and may be null. The provider
                // receives it as tooltipLink.
                val tooltipActionLink = state.outputSectionState?.breakdown?.tooltip?.link
                // The header sheet is built only when a title exists. The rows, by contrast,
                // substitute an empty title and still build their sheet.
                if (tooltipTitle != null) {
                    // Dismissing the sheet calls the same onTooltipClick as the icon, so the
                    // caller's handler has to flip isTooltipShown back for the sheet to close. A
                    // null provider means nothing is rendered, even when isTooltipShown is true.
                    // The link callback reads the link again from state and passes its inner link
                    // value along with the activity.
                    state.personalizedPaymentTooltipBottomSheetProvider?.BuildTooltipBottomSheet(
                        tooltipTitle = tooltipTitle,
                        tooltipText = tooltipDescription,
                        headerIconResId = null,
                        onShowTooltip = {},
                        onDismissTooltip = {
                            onTooltipClick()
                        },
                        onLinkClicked = {
                            viewModel?.navigateToUrlLink(activity, state.outputSectionState?.breakdown?.tooltip?.link?.link)
                        },
                        tooltipLink = tooltipActionLink
                    )
                }
            }
        }

        // Payment breakdown section showing monthly payment breakdown components
        PaymentBreakdownSection(
            state,
            viewModel,
            viewModelState,
            onHOATooltipClick = {
                isTooltipHOAShownState.value = !isTooltipHOAShownState.value
                isTooltipMortgageInsuranceShownState.value = false
                isTooltipInterestRateShownState.value = false
            },
            onMortgageInsuranceTooltipClick = {
                isTooltipHOAShownState.value = false
                isTooltipMortgageInsuranceShownState.value = !isTooltipMortgageInsuranceShownState.value
                isTooltipInterestRateShownState.value = false
            },
            showHOABottomSheet = isTooltipHOAShownState.value,
            showMortgageBottomSheet = isTooltipMortgageInsuranceShownState.value,
            activity = activity
        )

        // Assumptions section showing loan assumptions
        AssumptionsSection(
            state,
            viewModel,
            viewModelState,
            onInterestRateTooltipClick = {
                isTooltipHOAShownState.value = false
                isTooltipMortgageInsuranceShownState.value = false
                isTooltipInterestRateShownState.value = !isTooltipInterestRateShownState.value
            },
            showInterestBottomSheet = isTooltipInterestRateShownState.value,
            activity = activity
        )
    }
}

/**
 * Individual row composable for breakdown details
 *
 * Displays a single line item with copy text, value, and optional tooltip
 */
@Composable
fun BreakdownDetailsRow(
    viewModel: PersonalizedPaymentModuleViewModel?,
    isSecondaryBackground: Boolean = false,
    copy: String,
    value: String,
    showTooltip: Boolean = false,
    showBottomSheet: Boolean = false,
    tooltipState: TooltipState? = null,
    onTooltipClick: () -> Unit = {},
    activity: FragmentActivity?,
    tooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider?,
) {

    // Callers set isSecondaryBackground on every second row to produce stripes. Principal and
    // interest is primary, taxes secondary, home insurance primary, mortgage insurance secondary
    // and HOA primary. The assumptions then start again with a primary home price row.
    val backgroundColor = if (isSecondaryBackground) ConstellationTheme.colors.backgroundSecondary else ConstellationTheme.colors.backgroundPrimary

    // Row container with alternating background colors
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .padding(
                horizontal = ConstellationTheme.dimen.spacingXSmall,
                vertical = ConstellationTheme.dimen.spacingXSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left section with copy text and tooltip
        Row(
            modifier = Modifier.weight(1F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Copy text
            Text(
                text = copy,
                style = Constellation.textStyle.bodySmall,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // Tooltip icon if needed
            if (showTooltip) {
                // The icon is drawn only when showTooltip is true. Rows that keep the default
                // onTooltipClick draw an icon whose tap calls an empty lambda.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cn_info_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = ConstellationTheme.dimen.spacingXSmall)
                        .clickable {
                            // The same callback is also passed as the sheet's onDismissTooltip
                            // below. A single toggle therefore both opens the sheet from the icon
                            // and closes it on dismiss.
                            onTooltipClick()
                        },
                    tint = ConstellationTheme.colors.blue500
                )
            }
        }

        // Right section with value
        Text(
            text = value,
            style = Constellation.textStyle.bodySmallBold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }

    // Tooltip bottom sheet for individual rows
    if (showBottomSheet) {
        // A missing tooltipState still builds a sheet when showBottomSheet is true, with an empty
        // title and an empty body.
        val tooltipTitle = tooltipState?.title ?: ""
        // The body falls back to an empty string in the same way as the title.
        val tooltipDescription = tooltipState?.bodyCopy ?: ""
        // The link is left nullable and handed to the provider as tooltipLink.
        val tooltipActionLink = tooltipState?.link
        // Without a provider, no sheet is shown even when showBottomSheet is true.
        if (tooltipBottomSheetProvider != null) {
            // The sheet is emitted after the Row, in the caller's layout scope rather than inside
            // the row itself.
            tooltipBottomSheetProvider.BuildTooltipBottomSheet(
                tooltipTitle = tooltipTitle,
                tooltipText = tooltipDescription,
                headerIconResId = null,
                onShowTooltip = {},
                onDismissTooltip = {
                    onTooltipClick()
                },
                onLinkClicked = {
                    viewModel?.navigateToUrlLink(activity, tooltipState?.link?.link)
                },
                tooltipLink = tooltipActionLink
            )
        }
    }
}

/**
 * Payment breakdown section component
 *
 * Shows detailed breakdown of monthly payment components
 */
@Composable
fun PaymentBreakdownSection(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel?,
    viewModelState: PersonalizedPaymentViewModelState,
    onHOATooltipClick: () -> Unit,
    onMortgageInsuranceTooltipClick: () -> Unit,
    showHOABottomSheet: Boolean = false,
    showMortgageBottomSheet: Boolean = false,
    activity: FragmentActivity?
) {

    // Get tooltip bottom sheet provider
    val personalizedPaymentTooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider? = state.personalizedPaymentTooltipBottomSheetProvider

    // Principal and Interest row
    BreakdownDetailsRow(
        viewModel = viewModel,
        copy = if (viewModelState.hasRecalculated) {
            // When hasRecalculated is true, all five fields of this row (copy, value, showTooltip,
            // tooltip and the icon) come from viewModelState. The label and the figure therefore
            // never mix recalculated and server data.
            viewModelState.principalAndInterestAmount?.copy ?: ""
        } else {
            // Before any recalculation, the label comes from the server breakdown's monthlyPI
            // entry. A null anywhere in the chain shows an empty label.
            state.outputSectionState?.breakdown?.monthlyPI?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated amount as a ready-to-show string. The Text draws it without
            // further formatting.
            viewModelState.principalAndInterestAmount?.value ?: ""
        } else {
            // This is the server value for the same row. A missing entry leaves the right-hand
            // Text empty.
            state.outputSectionState?.breakdown?.monthlyPI?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // Comparing with true turns a missing amount into false, so the row shows no icon.
            viewModelState.principalAndInterestAmount?.showTooltip == true
        } else {
            // The server flag goes through the same null-to-false mapping.
            state.outputSectionState?.breakdown?.monthlyPI?.showTooltip == true
        },
        showBottomSheet = false,

        tooltipBottomSheetProvider = personalizedPaymentTooltipBottomSheetProvider,
        onTooltipClick = {},
            tooltipState = if (viewModelState.hasRecalculated) {
                // This tooltip content is passed to the row, but showBottomSheet is fixed to false
                // for this row, so it reaches the provider only if that argument changes.
                viewModelState.principalAndInterestAmount?.tooltip
            } else {
                // This is the server tooltip for the principal and interest row, chosen by the
                // same hasRecalculated switch.
                state.outputSectionState?.breakdown?.monthlyPI?.tooltip
            },
        activity = activity
    )

    // Property Taxes row (secondary background)
    BreakdownDetailsRow(
        viewModel = viewModel,
        isSecondaryBackground = true,
        copy = if (viewModelState.hasRecalculated) {
            // This is the second row, so isSecondaryBackground is true. The recalculated label for
            // property taxes is read from propertyTaxesAmount.
            viewModelState.propertyTaxesAmount?.copy ?: ""
        } else {
            // The server label comes from monthlyPropertyTaxes and falls back to an empty string.
            state.outputSectionState?.breakdown?.monthlyPropertyTaxes?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
           // This is the recalculated property tax figure.
           viewModelState.propertyTaxesAmount?.value ?: ""
        } else {
            // This is the server property tax figure, empty when missing.
            state.outputSectionState?.breakdown?.monthlyPropertyTaxes?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // A null propertyTaxesAmount gives false, so no icon is shown.
            viewModelState.propertyTaxesAmount?.showTooltip == true
        } else {
            // A null monthlyPropertyTaxes entry likewise hides the icon.
            state.outputSectionState?.breakdown?.monthlyPropertyTaxes?.showTooltip == true
        },
        showBottomSheet = false,
        onTooltipClick = {},
        tooltipState = if (viewModelState.hasRecalculated) {
            // This tooltip follows the same source switch as the label.
            viewModelState.propertyTaxesAmount?.tooltip
        } else {
            // This is the server tooltip for property taxes.
            state.outputSectionState?.breakdown?.monthlyPropertyTaxes?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )

    // Home Insurance row
    BreakdownDetailsRow(
        viewModel = viewModel,
        copy = if (viewModelState.hasRecalculated) {
            // The home insurance label, on a primary background.
            viewModelState.homeInsuranceAmount?.copy ?: ""
        } else {
            // The server fallback reads monthlyHomeInsurance.
            state.outputSectionState?.breakdown?.monthlyHomeInsurance?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated home insurance figure.
            viewModelState.homeInsuranceAmount?.value ?: ""
        } else {
            // This is the server home insurance figure, or an empty string.
            state.outputSectionState?.breakdown?.monthlyHomeInsurance?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // A missing amount maps to false.
            viewModelState.homeInsuranceAmount?.showTooltip == true
        } else {
            // A missing server entry maps to false.
            state.outputSectionState?.breakdown?.monthlyHomeInsurance?.showTooltip == true
        },
        showBottomSheet = false,
        onTooltipClick = {},
        tooltipState = if (viewModelState.hasRecalculated) {
            // This is the recalculated tooltip for home insurance.
            viewModelState.homeInsuranceAmount?.tooltip
        } else {
            // This is the server tooltip for home insurance.
            state.outputSectionState?.breakdown?.monthlyHomeInsurance?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )

    // Mortgage Insurance row (secondary background)
    BreakdownDetailsRow(
        viewModel = viewModel,
        isSecondaryBackground = true,
        copy = if (viewModelState.hasRecalculated) {
            // The mortgage insurance row is wired to a live sheet. Tapping the icon runs
            // onMortgageInsuranceTooltipClick, which flips showMortgageBottomSheet from false to
            // true and clears the HOA and interest flags. Dismissing runs the same lambda and
            // flips the flag back to false.
            viewModelState.mortgageInsuranceAmount?.copy ?: ""
        } else {
            // In server data this row's entry is named monthlyPMI.
            state.outputSectionState?.breakdown?.monthlyPMI?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated mortgage insurance figure.
            viewModelState.mortgageInsuranceAmount?.value ?: ""
        } else {
            // This is the server monthlyPMI figure, or an empty string.
            state.outputSectionState?.breakdown?.monthlyPMI?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // A sheet can only be reached when this resolves to true, because the icon is the only
            // way to open it.
            viewModelState.mortgageInsuranceAmount?.showTooltip == true
        } else {
            // The server flag gates the icon in the same way.
            state.outputSectionState?.breakdown?.monthlyPMI?.showTooltip == true
        },
        showBottomSheet = showMortgageBottomSheet,
        onTooltipClick = onMortgageInsuranceTooltipClick,
        tooltipState = if (viewModelState.hasRecalculated) {
            // This recalculated tooltip supplies the title, body and link of the sheet opened by
            // the icon.
            viewModelState.mortgageInsuranceAmount?.tooltip
        } else {
            // This is the server tooltip for monthlyPMI, used before any recalculation.
            state.outputSectionState?.breakdown?.monthlyPMI?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )

    // HOA Fees row
    BreakdownDetailsRow(
        viewModel = viewModel,
        copy = if (viewModelState.hasRecalculated) {
            // The HOA row is the second row wired to a live sheet. Its toggle clears the mortgage
            // and interest flags, so opening it closes whichever of those sheets was open.
            viewModelState.hoaFeesAmount?.copy ?: ""
        } else {
            // In server data this row's entry is named monthlyHOADues.
            state.outputSectionState?.breakdown?.monthlyHOADues?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated HOA figure.
            viewModelState.hoaFeesAmount?.value ?: ""
        } else {
            // This is the server HOA figure, or an empty string.
            state.outputSectionState?.breakdown?.monthlyHOADues?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // A missing hoaFeesAmount hides the icon, so the HOA sheet cannot be opened.
            viewModelState.hoaFeesAmount?.showTooltip == true
        } else {
            // The server flag gates the icon in the same way.
            state.outputSectionState?.breakdown?.monthlyHOADues?.showTooltip == true
        },
        showBottomSheet = showHOABottomSheet,
        onTooltipClick = onHOATooltipClick,
        tooltipState = if (viewModelState.hasRecalculated) {
            // This recalculated tooltip supplies the HOA sheet's content.
            viewModelState.hoaFeesAmount?.tooltip
        } else {
            // This is the server HOA tooltip.
            state.outputSectionState?.breakdown?.monthlyHOADues?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )
}

/**
 * Assumptions section component
 *
 * Shows loan assumptions including home price, down payment, credit score, etc.
 */
@Composable
fun AssumptionsSection(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel?,
    viewModelState: PersonalizedPaymentViewModelState,
    onInterestRateTooltipClick: () -> Unit,
    showInterestBottomSheet: Boolean = false,
    activity: FragmentActivity?
) {
    // Assumptions section header
    Text(
        text = if (viewModelState.hasRecalculated) {
            "${viewModelState.assumptionsCopy}"
        } else {
            // The header falls back to the server assumptions title, or to an empty string when
            // missing. It is placed directly in the caller's Column, so it stacks under the last
            // breakdown row.
            state.outputSectionState?.assumptions?.title ?: ""
        },
        modifier = Modifier
            .padding(vertical = ConstellationTheme.dimen.spacingSmall),
        style = Constellation.textStyle.bodySmallBold,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )

    // Home price assumption
    BreakdownDetailsRow(
        viewModel = viewModel,
        copy = if (viewModelState.hasRecalculated) {
            // The home price row restarts the stripe pattern on a primary background. It reads
            // from assumptionHomePurchasePriceAmount after a recalculation.
            viewModelState.assumptionHomePurchasePriceAmount?.copy ?: ""
        } else {
            // The server fallback reads assumptions.homePrice.
            state.outputSectionState?.assumptions?.homePrice?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated home price string.
            viewModelState.assumptionHomePurchasePriceAmount?.value ?: ""
        } else {
            // This is the server home price, or an empty string.
            state.outputSectionState?.assumptions?.homePrice?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // A missing amount maps to false, so no icon is shown.
            viewModelState.assumptionHomePurchasePriceAmount?.showTooltip == true
        } else {
            // A missing server entry maps to false.
            state.outputSectionState?.assumptions?.homePrice?.showTooltip == true
        },
        showBottomSheet = false,
        onTooltipClick = {},
        tooltipState = if (viewModelState.hasRecalculated) {
            // This row's sheet is never opened, because showBottomSheet stays false. The tooltip
            // is still forwarded.
            viewModelState.assumptionHomePurchasePriceAmount?.tooltip
        } else {
            // This is the server tooltip for the home price.
            state.outputSectionState?.assumptions?.homePrice?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )

    // Down payment assumption (secondary background)
    BreakdownDetailsRow(
        viewModel = viewModel,
        isSecondaryBackground = true,
        copy = if (viewModelState.hasRecalculated) {
            // This is the down payment row on a secondary background, read from
            // assumptionDownPaymentAmount after a recalculation.
            viewModelState.assumptionDownPaymentAmount?.copy ?: ""
        } else {
            // The server fallback reads assumptions.downPayment.
            state.outputSectionState?.assumptions?.downPayment?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated down payment figure.
            viewModelState.assumptionDownPaymentAmount?.value ?: ""
        } else {
            // This is the server down payment figure, or an empty string.
            state.outputSectionState?.assumptions?.downPayment?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // A missing amount maps to false.
            viewModelState.assumptionDownPaymentAmount?.showTooltip == true
        } else {
            // A missing server entry maps to false.
            state.outputSectionState?.assumptions?.downPayment?.showTooltip == true
        },
        showBottomSheet = false,
        onTooltipClick = {},
        tooltipState = if (viewModelState.hasRecalculated) {
            // This is the recalculated down payment tooltip.
            viewModelState.assumptionDownPaymentAmount?.tooltip
        } else {
            // This is the server down payment tooltip.
            state.outputSectionState?.assumptions?.downPayment?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )

    // Credit score assumption
    BreakdownDetailsRow(
        viewModel = viewModel,
        copy = if (viewModelState.hasRecalculated) {
            // This is the credit score row on a primary background.
            viewModelState.assumptionCreditScore?.copy ?: ""
        } else {
            // The server fallback reads assumptions.creditScore.
            state.outputSectionState?.assumptions?.creditScore?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated credit score value.
            viewModelState.assumptionCreditScore?.value  ?: ""
        } else {
            // This is the server credit score value, or an empty string.
            state.outputSectionState?.assumptions?.creditScore?.value ?: ""
        },
        showTooltip =  if (viewModelState.hasRecalculated) {
            // A missing credit score maps to false.
            viewModelState.assumptionCreditScore?.showTooltip  == true
        } else {
            // A missing server entry maps to false.
            state.outputSectionState?.assumptions?.creditScore?.showTooltip == true
        },
        showBottomSheet = false,
        onTooltipClick = {},
        tooltipState = if (viewModelState.hasRecalculated) {
            // This is the recalculated credit score tooltip.
            viewModelState.assumptionCreditScore?.tooltip
        } else {
            // This is the server credit score tooltip.
            state.outputSectionState?.assumptions?.creditScore?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )

    // Loan program assumption (secondary background)
    BreakdownDetailsRow(
        viewModel = viewModel,
        isSecondaryBackground = true,
        copy = if (viewModelState.hasRecalculated) {
            // This is the loan program row on a secondary background. The recalculated source is
            // named assumptionLoanDetails.
            viewModelState.assumptionLoanDetails?.copy ?: ""
        } else {
            // The server fallback reads assumptions.loanProgram.
            state.outputSectionState?.assumptions?.loanProgram?.copy ?: ""
        },

        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated loan program text.
            viewModelState.assumptionLoanDetails?.value ?: ""
        } else {
            // This is the server loan program text, or an empty string.
            state.outputSectionState?.assumptions?.loanProgram?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // A missing value maps to false.
            viewModelState.assumptionLoanDetails?.showTooltip == true
        } else {
            // A missing server entry maps to false.
            state.outputSectionState?.assumptions?.loanProgram?.showTooltip == true
        },
        showBottomSheet = false,
        onTooltipClick = {},
        tooltipState = if (viewModelState.hasRecalculated) {
            // This is the recalculated loan program tooltip.
            viewModelState.assumptionLoanDetails?.tooltip
        } else {
            // This is the server loan program tooltip.
            state.outputSectionState?.assumptions?.loanProgram?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )

    // Interest rate assumption
    BreakdownDetailsRow(
        viewModel = viewModel,
        copy = if (viewModelState.hasRecalculated) {
            // The interest rate row is the only assumption with a live sheet. Its flag and toggle
            // come from the parent composable, so opening it also closes an open HOA or mortgage
            // insurance sheet.
            viewModelState.assumptionInterestRatePercent?.copy ?: ""
        } else {
            // The server fallback reads assumptions.interestRate.
            state.outputSectionState?.assumptions?.interestRate?.copy ?: ""
        },
        value = if (viewModelState.hasRecalculated) {
            // This is the recalculated rate string. It is shown as given, with no percent
            // formatting applied here.
            viewModelState.assumptionInterestRatePercent?.value ?: ""
        } else {
            // This is the server rate string, or an empty string.
            state.outputSectionState?.assumptions?.interestRate?.value ?: ""
        },
        showTooltip = if (viewModelState.hasRecalculated) {
            // When this is false the icon is hidden and the interest rate sheet cannot be opened.
            viewModelState.assumptionInterestRatePercent?.showTooltip == true
        } else {
            // The server flag gates the icon in the same way.
            state.outputSectionState?.assumptions?.interestRate?.showTooltip == true
        },
        showBottomSheet = showInterestBottomSheet,
        onTooltipClick = onInterestRateTooltipClick,
        tooltipState = if (viewModelState.hasRecalculated) {
            // This recalculated tooltip fills the interest rate sheet.
            viewModelState.assumptionInterestRatePercent?.tooltip
        } else {
            // This is the server interest rate tooltip, used before any recalculation.
            state.outputSectionState?.assumptions?.interestRate?.tooltip
        },
        activity = activity,
        tooltipBottomSheetProvider = state.personalizedPaymentTooltipBottomSheetProvider
    )
}
