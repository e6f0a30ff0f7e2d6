/*
 * Draws a loading placeholder for the personalized payment card: an elevated card whose top row
 * shows the estimated monthly payment and a call-to-action label with a chevron, and whose lower
 * row pairs a circular progress indicator with three breakdown lines. Every figure and label is
 * read from the heroState of the passed PersonalizedPaymentModuleState, and each nullable value is
 * turned into text with toString. The hero composable calls ShimmerBreakdownRows, which calls one
 * line-item composable per cost. Each of those maps its part of heroState into a LineItemState and
 * hands a colour, label and value to ShimmerBreakdownRow.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.R as cnmR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer
import com.galvedex.android.re.ui.R

@Composable
fun PersonalizedPaymentModuleHeroShimmer(
    state: PersonalizedPaymentModuleState
) {
    // Material3 ElevatedCard lays its content out as a column, so the two Rows below stack: the
    // heading row first, then the breakdown row.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            ),
        shape = RoundedCornerShape(ConstellationTheme.dimen.spacingXXSmall),
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.pp_elevation_height)
        )
    ) {
        // SpaceBetween pushes the payment text to the start edge and the CTA group to the end
        // edge, with both centred vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    ConstellationTheme.dimen.spacingSmall
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the payment figure gets the shimmer modifier in this row; the CTA text beside
            // it is drawn plainly in gray400. With softWrap false and maxLines 1 it stays on one
            // line and is cut with an ellipsis.
            Text(
                modifier = Modifier.shimmer(),
                text = state.heroState?.estMonthlyPayment.toString(),
                style = Constellation.textStyle.headingXS,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Unlike the single-line payment figure, the CTA label may wrap onto a second line
                // before it is ellipsized.
                Text(
                    text = state.heroState?.cta?.copy.toString(),
                    color = ConstellationTheme.colors.gray400,
                    style = Constellation.textStyle.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 2
                )
                // The chevron is decorative, so contentDescription is null, and its tint matches
                // the CTA text colour.
                Icon(
                    painter = painterResource(id = cnmR.drawable.ic_cn_chevron_right_filled),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        horizontal = ConstellationTheme.dimen.spacingXXSmall
                    ).size(ConstellationTheme.dimen.spacingSmall),
                    tint = ConstellationTheme.colors.gray400
                )
            }
        }
        // Top padding is only spacingXSmall because the heading row above already adds
        // spacingSmall padding on all sides, including its bottom.
        Row(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingXSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingSmall
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // No progress value is passed, so this is the indeterminate, continuously animating
            // variant of the indicator. Its size comes from pp_data_viz_size.
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(id = R.dimen.pp_data_viz_size)),
                strokeWidth = ConstellationTheme.dimen.spacingXSmall,
                strokeCap = StrokeCap.Round
            )
            // The column added here takes spacingMedium start padding and fills the width left
            // beside the indicator.
            ShimmerBreakdownRows(state)
        }
    }
}

@Composable
private fun ShimmerBreakdownRow(
    circleColor: Color,
    text: String,
    value: String
) {
    // The spacingXSmall bottom padding spaces the stacked breakdown rows apart; the last row keeps
    // this padding too.
    Row(
        modifier = Modifier.padding(
            bottom = ConstellationTheme.dimen.spacingXSmall
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SpokeCircle(circleColor)
        // weight(1f) gives the label all the width left after the dot and the value. This keeps
        // the value at the row's end, and a long label is ellipsized rather than pushing the value
        // out.
        Text(
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                .weight(1f),
            text = text,
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // Only the value text is shimmered; the label and the dot stay static.
        Text(
            modifier = Modifier.shimmer(),
            text = value,
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

@Composable
private fun ShimmerBreakdownRows(
    state: PersonalizedPaymentModuleState
) {
    Column(
        modifier = Modifier
            .padding(
                start = ConstellationTheme.dimen.spacingMedium
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Call order fixes the on-screen order: principal and interest first, then taxes and
        // insurance, then HOA fees.
        PrincipalAndInterestLineItem(state)
        TaxesAndInsuranceLineItem(state)
        HOAFeesLineItem(state)
    }
}

@Composable
private fun PrincipalAndInterestLineItem(state: PersonalizedPaymentModuleState) {
    // If heroState or monthlyPrincipalAndInterest is null, both the copy and the value passed to
    // LineItemState are null.
    val lineItemState = LineItemState(
        state.heroState?.monthlyPrincipalAndInterest?.copy,
        value = state.heroState?.monthlyPrincipalAndInterest?.value,
    )
    // blue600 is the dot colour for this line; the other two line items use aqua400 and purple400.
    ShimmerBreakdownRow(ConstellationTheme.colors.blue600, lineItemState.copy.toString(), lineItemState.value.toString())
}

@Composable
private fun TaxesAndInsuranceLineItem(state: PersonalizedPaymentModuleState) {
    val lineItemState = LineItemState(
        state.heroState?.monthlyTaxesAndInsurance?.copy,
        value = state.heroState?.monthlyTaxesAndInsurance?.value,
    )
    // Same mapping as principal and interest, read from monthlyTaxesAndInsurance, with an aqua400
    // dot.
    ShimmerBreakdownRow(ConstellationTheme.colors.aqua400, lineItemState.copy.toString(), lineItemState.value.toString())
}

@Composable
private fun HOAFeesLineItem(state: PersonalizedPaymentModuleState) {
    val lineItemState = LineItemState(
        state.heroState?.monthlyHOAFees?.copy,
        value = state.heroState?.monthlyHOAFees?.value,
    )
    // Same mapping again, read from monthlyHOAFees, with a purple400 dot.
    ShimmerBreakdownRow(ConstellationTheme.colors.purple400, lineItemState.copy.toString(), lineItemState.value.toString())
}

@Composable
private fun SpokeCircle(color: Color) {
    // drawCircle given only a colour uses its defaults: a radius of half the smaller canvas side,
    // centred, so the dot fills the spacingXSmall square.
    Canvas(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall), onDraw = {
        drawCircle(color = color)
    })
}
