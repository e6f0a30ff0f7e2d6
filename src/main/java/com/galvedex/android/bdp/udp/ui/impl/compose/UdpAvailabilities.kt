/*
 * Renders an availability section as a heading, taken from a string resource, above a table built
 * from UdpTableState. The table is one header row followed by one row for each body entry, and
 * each cell is a weighted box inside a Row. Every row is measured at the intrinsic height of its
 * tallest cell, so all cells in a row stretch to the same height. A body cell shows a tinted icon
 * before its text only when it carries both an icon and a tint.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.galvedex.android.bdp.udp.ui.state.UdpAvailabilityState
import com.galvedex.android.bdp.udp.ui.state.UdpTableCellState
import com.galvedex.android.bdp.udp.ui.state.UdpTableState
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The caller's modifier is applied only to the outer Column. The heading has vertical padding only
 * (spacingLarge above, spacingSmall below), so its start edge lines up with the table.
 */
@Composable
fun UdpAvailabilities(
    state: UdpAvailabilityState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(
                start = 0.dp,
                top = ConstellationTheme.dimen.spacingLarge,
                end = 0.dp,
                bottom = ConstellationTheme.dimen.spacingSmall
            ),
            text = stringResource(id = state.titleStringRes),
            style = Constellation.textStyle.headingXS
        )
        UdpAvailabilitiesTable(udpTableState = state.udpTableState)
    }
}

@Composable
fun UdpAvailabilitiesTable(
    udpTableState: UdpTableState
) {
    Column(
        modifier = Modifier
    ) {
        // IntrinsicSize.Max sizes the row to its tallest cell, so each cell's fillMaxHeight
        // stretches its background and border to that height and the cells line up.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Header cells pass no icon arguments, so they never show an icon.
            udpTableState.headerRowStateList.forEach {
                UdpTableCell(text = it.text, weight = it.weight, textStyle = it.textStyle(), backgroundColor = colorResource(id = it.backgroundColorRes))
            }
        }
        // Content cells
        udpTableState.bodyRowsStateList.forEach { rowState ->
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon arguments are passed by position, so their order must stay in step with
                // the UdpTableCell parameter list.
                rowState.forEach {
                    UdpTableCell(
                        it.text, it.weight, it.textStyle(),
                        colorResource(id = it.backgroundColorRes),
                        it.iconRes,
                        it.iconColorRes,
                        it.iconContentDescription
                    )
                }
            }
        }
    }
}

/**
 * A cell's width is its weight's share of the row's total weight: weights 1, 2 and 1 give 25%, 50%
 * and 25%. Compose's weight modifier rejects values that are not greater than zero.
 */
@Composable
fun RowScope.UdpTableCell(
    text: String,
    weight: Float,
    textStyle: TextStyle,
    backgroundColor: Color,
    iconRes: Int? = null,
    iconColorTintRes: Int? = null,
    contentDescription: String? = null
) {
    // The modifier order matters here: background and border are applied before padding, so they
    // cover the whole cell, and only the content is inset by spacingXSmall.
    Box(
        modifier = Modifier
            .weight(weight)
            .background(backgroundColor)
            .border(
                dimensionResource(id = R.dimen.card_border_stroke_width),
                ConstellationTheme.colors.backgroundPrimary
            )
            .padding(ConstellationTheme.dimen.spacingXSmall)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon appears only when both iconRes and iconColorTintRes are set; if only one is
            // given, it is ignored.
            if (iconRes != null && iconColorTintRes != null) {
                // Because size comes before padding, the end padding is taken from inside the
                // spacingSmall box, which shrinks the drawn icon rather than adding space after
                // it.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .size(ConstellationTheme.dimen.spacingSmall)
                        .padding(end = ConstellationTheme.dimen.spacingXXSmall),
                    colorFilter = ColorFilter.tint(colorResource(iconColorTintRes))
                )
            }
            Text(
                text = text,
                style = textStyle
            )
        }
    }
}
