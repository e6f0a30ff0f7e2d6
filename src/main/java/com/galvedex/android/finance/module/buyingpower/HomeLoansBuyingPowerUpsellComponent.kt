/*
 * Draws a card that promotes buying power, using text from an optional
 * HomeLoansModule.BuyingPowerUpsell. The card stacks a piggy-bank icon with an optional header, an
 * optional body and a full-width filled button. The caller gets two hooks: onCtaClick is passed
 * straight to the button, and onModuleDisplayed runs when the card first appears. If data is null,
 * the header and body are left out, but the icon and button still draw.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.finance.module.buying.power.R
import com.galvedex.android.finance.resolver.data.HomeLoansModule

/**
 * modifier applies only to the outer card; each inner element builds its own Modifier, so a
 * caller's size or padding never reaches the content.
 */
@Composable
fun HomeLoansBuyingPowerUpsellComponent(
    modifier: Modifier = Modifier,
    data: HomeLoansModule.BuyingPowerUpsell?,
    onCtaClick: () -> Unit,
    onModuleDisplayed: (() -> Unit)? = null
) {
    // The Unit key makes this run once each time the card enters composition, not on every
    // recomposition, so display tracking is not repeated while the card stays on screen.
    LaunchedEffect(Unit) {
        onModuleDisplayed?.invoke()
    }
    ElevatedNeutralCard(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.default_round_corner_shape))
    ) {
        // The upsell background is set here, inside the card's rounded shape, so the colour fills
        // the card behind all rows.
        Column(
            modifier = Modifier
                .background(ConstellationTheme.colors.backgroundUpsell)
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(ConstellationTheme.dimen.spacingMedium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = drawable.ic_cn_detail_piggy_bank),
                    contentDescription = "",
                    modifier = Modifier.height(height = dimensionResource(id = com.galvedex.android.buyingpower.impl.R.dimen.bp_icon_upsell_height))
                )
                // The header shows only when both data and its header are non-null; otherwise the
                // row holds just the icon.
                data?.header?.let {
                    Text(
                        text = it,
                        style = Constellation.textStyle.bodySmallBold,
                        modifier = Modifier
                            .padding(
                                horizontal = ConstellationTheme.dimen.spacingSmall,
                                vertical = 0.dp
                            )
                    )
                }
            }

            // The body follows the same null rule as the header and lines up with the row's medium
            // start padding.
            data?.body?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.bodySmall,
                    modifier = Modifier
                        .padding(
                            horizontal = ConstellationTheme.dimen.spacingMedium,
                            vertical = 0.dp
                        )
                )
            }

            // The button is always enabled, and its text stays null when data or ctaButton is
            // null.
            val buttonState = ButtonState(
                text = data?.ctaButton?.text,
                isEnabled = true
            )
            // Padding comes before fillMaxWidth, so the button fills the width left inside its
            // medium side insets; its height is fixed by a dimension resource.
            StyledFilledButton(
                state = buttonState,
                onClick = onCtaClick,
                modifier = Modifier
                    .padding(
                        start = ConstellationTheme.dimen.spacingMedium,
                        top = ConstellationTheme.dimen.spacingMedium,
                        end = ConstellationTheme.dimen.spacingMedium,
                        bottom = ConstellationTheme.dimen.spacingXXSmall
                    )
                    .fillMaxWidth()
                    .height(dimensionResource(id = com.galvedex.android.buyingpower.impl.R.dimen.bp_save_button_height)),
                shape = RoundedCornerShape(ConstellationTheme.dimen.spacingXXSmall),
            )
        }
    }
}
