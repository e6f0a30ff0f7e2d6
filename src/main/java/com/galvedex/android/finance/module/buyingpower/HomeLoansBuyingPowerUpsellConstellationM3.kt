/*
 * Renders the home-loans buying-power upsell as a card with a tinted piggy icon, optional header
 * and body text beside it, and a right-aligned bare button. Each text comes from a nullable field
 * of the upsell, so any missing field, or a null upsell, simply leaves that text out. The display
 * callback is fired from a launched effect, and button taps are passed straight to the caller's
 * click handler.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.resolver.data.HomeLoansModule

@Composable
internal fun HomeLoansBuyingPowerUpsellConstellationM3(
    modifier: Modifier = Modifier,
    upsell: HomeLoansModule.BuyingPowerUpsell?,
    onCtaClick: () -> Unit,
    onModuleDisplayed: (() -> Unit)? = null,
) {
    // Keying on Unit runs this once each time the card enters composition, not on every
    // recomposition, so a display callback such as an impression report is not repeated when the
    // upsell content changes.
    LaunchedEffect(Unit) {
        onModuleDisplayed?.invoke()
    }

    NeutralCard(
        modifier = modifier,
    ) {
        // The outer column stacks the icon-and-text row above the button; its small bottom padding
        // adds to the button's own bottom padding.
        Column(
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding is set on the start, top and end only, so the text sits close to the button
            // below.
            Row(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon size comes from a dimension resource, and the icon is tinted with a
                // theme colour rather than drawn in its own colours.
                Image(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_piggy_filled),
                    contentDescription = "",
                    modifier = Modifier.size(
                        dimensionResource(id = R.dimen.bp_icon_upsell_height)
                    ),
                    colorFilter = ColorFilter.tint(
                        color = Constellation.color.icon.express.insight.hero,
                    ),
                )
                // Horizontal padding separates the text from the icon and keeps it off the row's
                // end padding.
                Column(
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    upsell?.header?.let {
                        Text(
                            text = it,
                            style = Constellation.textStyle.bodyBold,
                        )
                    }
                    // Vertical padding on the body also puts a gap between it and the header when
                    // both are present.
                    upsell?.body?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(vertical = Constellation.size.spacing.tight),
                            style = Constellation.textStyle.body,
                        )
                    }
                }
            }

            // The button is shown even when the upsell is null, in which case its text is null; it
            // is always enabled, and aligning it to End places it at the card's trailing edge.
            StyledBareButton(
                state = ButtonState(
                    text = upsell?.ctaButton?.text,
                    enabled = true,
                ),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.tightest,
                    ),
                onClick = {
                    onCtaClick()
                },
            )
        }
    }
}
