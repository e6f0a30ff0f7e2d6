/*
 * Draws an elevated card with an estimated monthly payment headline, an optional tappable "see
 * details" link, a fixed image and three colored breakdown rows. Each piece of text comes from one
 * of two inputs. When viewModelState.hasRecalculated is true it uses the recalculated values, and
 * otherwise it uses the initial values under state.heroState. PersonalizedPaymentModuleHero lays
 * out the card and hands the rows to BreakdownColumns. That calls the three line-item composables
 * in a fixed order, and each one passes its label and amount to BreakdownRow, which draws a
 * SpokeCircle dot. Nothing is remembered here, so every recomposition reads both inputs again.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.hdp.personalizedpayment.ui.state.TooltipState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

/**
 * Composable defining the elevated Hero card and its contents.
 * @param state - [PersonalizedPaymentModuleState] of initial state to display.
 * @param viewModelState - [PersonalizedPaymentViewModelState] of current recalculated breakdown state.
 * @param onSeeDetailsClick - User initiated 'See Details' callback.
 */
@Composable
fun PersonalizedPaymentModuleHero(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState,
    onSeeDetailsClick: () -> Unit
) {
    // The corner radius reuses the smallest spacing token, so changing that token also changes the
    // card's rounding.
    val cardShape = RoundedCornerShape(ConstellationTheme.dimen.spacingXXSmall)
    // The elevation comes from a dimen resource and is resolved during composition, so it can vary
    // by resource qualifier.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = dimensionResource(id = R.dimen.pp_elevation_height)
    )
    val cardColors = CardDefaults.cardColors(
        containerColor = ConstellationTheme.colors.backgroundPrimary
    )

    // ElevatedCard gives its content a column scope, so the headline row and the breakdown row
    // below stack vertically inside the padded card.
    ElevatedCard(
        shape = cardShape,
        elevation = cardElevation,
        colors = cardColors,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            )
    ) {
        // "Est. Monthly Payment" row with Title + CTA.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Single line, no wrapping and an ellipsis, so a long amount is cut off rather than
            // pushing the link onto a second line.
            Text(
                text = if (viewModelState.hasRecalculated) {
                    // After a recalculation a null amount shows as empty text and never falls back
                    // to the initial heroState value.
                    viewModelState.estMonthlyPayment.orEmpty()
                } else {
                    // A null heroState or payment leaves the headline empty.
                    state.heroState?.estMonthlyPayment?.toString().orEmpty()
                },
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                style = Constellation.textStyle.headingXS,
            )

            // While isBreakdown is true the link and chevron are not composed at all, so the
            // headline is the row's only child and sits at the start under SpaceBetween.
            if (!viewModelState.isBreakdown) {
                // The clickable modifier wraps both the text and the chevron, so a tap on either
                // runs onSeeDetailsClick once with no arguments.
                Row(
                    modifier = Modifier.clickable { onSeeDetailsClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Unlike the headline, the CTA may wrap to two lines before it is ellipsized.
                    Text(
                        text = if (viewModelState.hasRecalculated) {
                            viewModelState.ctaText.orEmpty()
                        } else {
                            // Falls back to the initial CTA copy. Any null along heroState, cta or
                            // copy renders as empty text.
                            state.heroState?.cta?.copy?.toString().orEmpty()
                        },
                        maxLines = 2,
                        softWrap = true,
                        overflow = TextOverflow.Ellipsis,
                        style = Constellation.textStyle.bodySmall,
                        color = ConstellationTheme.colors.textLink
                    )

                    // The chevron is decorative: a null contentDescription keeps it out of
                    // accessibility output. Its tint matches the CTA's link color.
                    Icon(
                        painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_filled),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = ConstellationTheme.dimen.spacingXXSmall)
                            .size(ConstellationTheme.dimen.spacingSmall),
                        tint = ConstellationTheme.colors.textLink
                    )
                }
            }
        }

        // Data Viz + module body lineItem state: data breakdown/monthly costs, etc.
        Row(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A fixed drawable at a fixed dimen size; it does not change with the breakdown
            // values, and a null description marks it as decorative.
            Image(
                painter = painterResource(id = R.drawable.personalized_payment_data_viz),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.pp_data_viz_size))
            )

            // Sits to the right of the image and, through fillMaxWidth, takes the rest of the
            // row's width.
            BreakdownColumns(
                state = state,
                viewModelState = viewModelState,
            )
        }
    }
}

/**
 * Stacks the three line items in the order they are called here, which is the order they appear on
 * screen. Each item checks hasRecalculated on its own, but all three read the same flag, so they
 * never mix sources within one composition.
 */
@Composable
private fun BreakdownColumns(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState,
) {
    Column(
        modifier = Modifier
            .padding(start = ConstellationTheme.dimen.spacingMedium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrincipalAndInterestLineItem(
            state = state,
            viewModelState = viewModelState,
        )
        TaxesAndInsuranceLineItem(
            state = state,
            viewModelState = viewModelState,
        )
        HOAFeesLineItem(
            state = state,
            viewModelState = viewModelState,
        )
    }
}

/**
 * One breakdown line: a colored dot, a label and an amount. The label is weighted and the amount
 * keeps its natural width, so the amount stays at the end of the row.
 */
@Composable
private fun BreakdownRow(
    circleColor: Color,
    text: String,
    value: String,
) {
    Row(
        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SpokeCircle(color = circleColor)
        // weight(1f) makes the label take up the leftover width, which pushes the amount to the
        // row's end. Without it the amount would sit right after the label.
        Text(
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                .weight(1f),
            text = text,
            maxLines = 2,
            softWrap = true,
            overflow = TextOverflow.Ellipsis,
            style = Constellation.textStyle.bodySmall
        )
        // With softWrap false the amount only breaks at explicit newlines, even though maxLines is
        // 2. Anything too wide is ellipsized.
        Text(
            text = value,
            maxLines = 2,
            softWrap = false,
            overflow = TextOverflow.Ellipsis,
            style = Constellation.textStyle.bodySmall
        )
    }
}

/**
 * Builds the principal-and-interest line. When recalculated it reads position 0 of breakdown, so
 * the breakdown must hold this entry first.
 */
@Composable
private fun PrincipalAndInterestLineItem(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState
) {
    // Copies each field from breakdown[0]. A TooltipState and LinkState are always built, even
    // when the source tooltip or link is null; in that case their fields are just null.
    val principalAndInterestLineItem = if (viewModelState.hasRecalculated) {
        LineItemState(
            copy = viewModelState.breakdown[0].copy,
            percentageOfTotal = viewModelState.breakdown[0].percentageOfTotal,
            value = viewModelState.breakdown[0].value,
            showTooltip = viewModelState.breakdown[0].showTooltip,
            tooltip = TooltipState(
                bodyCopy = viewModelState.breakdown[0].tooltip?.bodyCopy,
                title = viewModelState.breakdown[0].tooltip?.title,
                link = LinkState(
                    copy = viewModelState.breakdown[0].tooltip?.link?.copy,
                    link = viewModelState.breakdown[0].tooltip?.link?.link,
                )
            )
        )
    } else {
        // percentageOfTotal is not passed here, so it takes whatever LineItemState supplies when
        // it is omitted. "== true" turns a null anywhere in the chain into false, so a missing
        // heroState gives showTooltip false.
        LineItemState(
            copy = state.heroState?.monthlyPrincipalAndInterest?.copy,
            value = state.heroState?.monthlyPrincipalAndInterest?.value,
            showTooltip = state.heroState?.monthlyPrincipalAndInterest?.showTooltip == true,
            tooltip = TooltipState(
                bodyCopy = state.heroState?.monthlyPrincipalAndInterest?.tooltip?.bodyCopy,
                title = state.heroState?.monthlyPrincipalAndInterest?.tooltip?.title,
                link = LinkState(
                    copy = state.heroState?.monthlyPrincipalAndInterest?.tooltip?.link?.copy,
                    link = state.heroState?.monthlyPrincipalAndInterest?.tooltip?.link?.link,
                )
            )
        )
    }
    // Only copy and value reach the row; the tooltip and percentage built above are not used here.
    // A missing field renders as empty text.
    BreakdownRow(
        circleColor = ConstellationTheme.colors.blue600,
        text = principalAndInterestLineItem.copy?.toString().orEmpty(),
        value = principalAndInterestLineItem.value?.toString().orEmpty()
    )
}

/**
 * Same pattern as the principal-and-interest line, but it reads position 1 of breakdown when
 * recalculated and draws an aqua dot.
 */
@Composable
private fun TaxesAndInsuranceLineItem(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState
) {
    // Position 1 must be the taxes-and-insurance entry. Reordering the breakdown would show
    // another item's label and amount here.
    val taxesAndInsuranceLineItem = if (viewModelState.hasRecalculated) {
        LineItemState(
            copy = viewModelState.breakdown[1].copy,
            percentageOfTotal = viewModelState.breakdown[1].percentageOfTotal,
            value = viewModelState.breakdown[1].value,
            showTooltip = viewModelState.breakdown[1].showTooltip,
            tooltip = TooltipState(
                bodyCopy = viewModelState.breakdown[1].tooltip?.bodyCopy,
                title = viewModelState.breakdown[1].tooltip?.title,
                link = LinkState(
                    copy = viewModelState.breakdown[1].tooltip?.link?.copy,
                    link = viewModelState.breakdown[1].tooltip?.link?.link,
                )
            )
        )
    } else {
        // Initial branch. A null heroState or monthlyTaxesAndInsurance gives null copy and value,
        // which the row below shows as empty text.
        LineItemState(
            copy = state.heroState?.monthlyTaxesAndInsurance?.copy,
            value = state.heroState?.monthlyTaxesAndInsurance?.value,
            showTooltip = state.heroState?.monthlyTaxesAndInsurance?.showTooltip == true,
            tooltip = TooltipState(
                bodyCopy = state.heroState?.monthlyTaxesAndInsurance?.tooltip?.bodyCopy,
                title = state.heroState?.monthlyTaxesAndInsurance?.tooltip?.title,
                link = LinkState(
                    copy = state.heroState?.monthlyTaxesAndInsurance?.tooltip?.link?.copy,
                    link = state.heroState?.monthlyTaxesAndInsurance?.tooltip?.link?.link,
                )
            )
        )
    }
    // As in the line above it, only copy and value are passed on, and nulls become empty strings.
    BreakdownRow(
        circleColor = ConstellationTheme.colors.aqua400,
        text = taxesAndInsuranceLineItem.copy?.toString().orEmpty(),
        value = taxesAndInsuranceLineItem.value?.toString().orEmpty()
    )
}

/**
 * Third row: reads position 2 of breakdown when recalculated, otherwise heroState.monthlyHOAFees,
 * and draws a purple dot.
 */
@Composable
private fun HOAFeesLineItem(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState
) {
    // Once hasRecalculated is true, breakdown needs at least three entries; this read of position
    // 2 is the highest index used in the card.
    val hoaFeesLineItem = if (viewModelState.hasRecalculated) {
        LineItemState(
            copy = viewModelState.breakdown[2].copy,
            percentageOfTotal = viewModelState.breakdown[2].percentageOfTotal,
            value = viewModelState.breakdown[2].value,
            showTooltip = viewModelState.breakdown[2].showTooltip,
            tooltip = TooltipState(
                bodyCopy = viewModelState.breakdown[2].tooltip?.bodyCopy,
                title = viewModelState.breakdown[2].tooltip?.title,
                link = LinkState(
                    copy = viewModelState.breakdown[2].tooltip?.link?.copy,
                    link = viewModelState.breakdown[2].tooltip?.link?.link,
                )
            )
        )
    } else {
        // For example, if heroState holds monthlyHOAFees but with a null tooltip, every tooltip
        // field here is null and showTooltip is false.
        LineItemState(
            copy = state.heroState?.monthlyHOAFees?.copy,
            value = state.heroState?.monthlyHOAFees?.value,
            showTooltip = state.heroState?.monthlyHOAFees?.showTooltip == true,
            tooltip = TooltipState(
                bodyCopy = state.heroState?.monthlyHOAFees?.tooltip?.bodyCopy,
                title = state.heroState?.monthlyHOAFees?.tooltip?.title,
                link = LinkState(
                    copy = state.heroState?.monthlyHOAFees?.tooltip?.link?.copy,
                    link = state.heroState?.monthlyHOAFees?.tooltip?.link?.link,
                )
            )
        )
    }
    // The HOA label and amount come last in the column and keep the same bottom padding as the
    // other rows.
    BreakdownRow(
        circleColor = ConstellationTheme.colors.purple400,
        text = hoaFeesLineItem.copy?.toString().orEmpty(),
        value = hoaFeesLineItem.value?.toString().orEmpty()
    )

}

/**
 * Draws a filled dot in the given color for a breakdown row.
 */
@Composable
private fun SpokeCircle(color: Color) {
    // The canvas is a square whose side is the spacingXSmall token, so that token sets the dot's
    // diameter.
    Canvas(
        modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall)
    ) {
        // With no radius or center given, drawCircle uses half of the canvas's smaller side around
        // its center, so the circle fills the square.
        drawCircle(color = color)
    }
}
