/*
 * Renders the buy-ability hub section from a nullable BuyAbilityHubState and reports one
 * impression through the supplied event handler. A null state draws nothing. Otherwise each
 * non-null text field becomes one row in a fixed top-to-bottom order: header, attribution with
 * logo, badge, body, then legal text.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.buyingpower.R as BuyingPowerR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.BuyAbilityHubState
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilityHubImpression
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.framework.ui.compose.BuyAbilityBadge
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Compose implementation of BuyAbilityHubSection
 */
@Composable
fun BuyAbilityHubSection(
    modifier: Modifier = Modifier,
    state: BuyAbilityHubState?,
    eventHandler: (HdpUserEvent) -> Unit = {},
) {
    val isDarkMode = Constellation.color.isDarkMode
    // A null state returns before the effect below is set up, so no impression event is sent for
    // it.
    if (state == null) return

    // Keyed on Unit, the effect runs once each time the section enters composition, not on
    // recomposition. A state that turns null and back re-enters composition and sends another
    // impression.
    LaunchedEffect(Unit) {
        eventHandler(OnBuyAbilityHubImpression("home_details"))
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null field skips its row entirely, so the top padding of the rows that remain decides
        // the spacing.
        state.header?.let {
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                text = it,
                style = Constellation.textStyle.bodyBold
            )
        }
        state.zhlAttributionText?.let {
            // FlowRow moves the logo to a new line when the attribution text leaves no room beside
            // it.
            FlowRow(modifier = Modifier.padding(top = Constellation.size.spacing.tighter)) {
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = it,
                    style = Constellation.textStyle.body
                )
                // Aligning by measuredHeight puts the icon's bottom edge on the text baseline. The
                // dark-mode flag read above picks the logo variant, and Color.Unspecified keeps
                // the drawable's own colors.
                Icon(
                    modifier = Modifier
                        .padding(start = Constellation.size.spacing.tightest)
                        .alignBy { it.measuredHeight },
                    imageVector = ImageVector.vectorResource(
                        if (isDarkMode) BuyingPowerR.drawable.ic_zhl_logo_fixed_dark else BuyingPowerR.drawable.ic_zhl_logo_fixed
                    ),
                    tint = Color.Unspecified,
                    contentDescription = stringResource(R.string.buyability_zhl_logo_cd)
                )
            }
        }
        state.label?.let {
            BuyAbilityBadge(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                label = it
            )
        }
        state.body?.let {
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                text = it,
                style = Constellation.textStyle.body
            )
        }
        // The legal text comes last and uses the fine-print style rather than body.
        state.legalText?.let {
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                text = it,
                style = Constellation.textStyle.finePrint
            )
        }
    }
}
