/*
 * Draws a home-loan buying-power summary into the caller's Column: a logo chosen by theme, then
 * the main price beside an optional maximum price, then a horizontally scrolling row of price
 * details. Every amount text sits inside an AnimatedVisibility, and all of them share one
 * transition state, so the amounts enter together while their labels are always shown. The
 * transition's starting visibility comes from a saved flag, which the animated blocks write back
 * to as the transition settles. Details that carry a tooltip get an info button that passes that
 * tooltip to the optional click callback.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import com.galvedex.android.buyingpower.pub.model.Price
import com.galvedex.android.buyingpower.pub.model.PriceDetail
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.finance.module.buying.power.R

/**
 * Declared on ColumnScope because it emits several siblings (logo, spacers, price row, detail
 * list) straight into the caller's column instead of wrapping them. When onToolTipClick is null,
 * tooltip buttons still render but clicking them does nothing.
 */
@Composable
fun ColumnScope.HomeLoansBuyingPowerSummaryContentM3(
    price: Price,
    maxPrice: Price?,
    priceDetails: List<PriceDetail>,
    onToolTipClick: ((Tooltip) -> Unit)? = null
) {
    // Survives recreation through rememberSaveable. It starts true, and the animated blocks later
    // overwrite it with whether the shared transition has settled in the visible state.
    val visibleState = rememberSaveable { mutableStateOf(true) }
    // Starts from the saved flag and always targets visible. With the flag at its initial true,
    // the current and target states already match, so the amounts appear at once. Only a restored
    // false makes them fade and slide in.
    val visibleTransitionState =
        remember { MutableTransitionState(visibleState.value).apply { targetState = true } }
    val compactPriceKey = "$ - -"
    val isInErrorState = remember {
        mutableStateOf(price.compactValue == compactPriceKey)
    }
    // Uses the dark logo variant when the system is in dark mode.
    val imageResource = if (isSystemInDarkTheme()) {
        R.drawable.ic_zhl_logo_fixed_dark
    } else {
        R.drawable.ic_zhl_logo_fixed
    }
    val imagePainter = painterResource(imageResource)

    // The logo takes 60% of the column's width.
    Image(
        painter = imagePainter,
        contentDescription = "",
        modifier = Modifier.fillMaxWidth(0.6f)
    )

    Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fade runs for 1000 ms while the slide from a fixed 100 px above runs for 500 ms,
            // so the text reaches its place before it is fully opaque.
            AnimatedVisibility(
                visibleState = visibleTransitionState,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 1000)
                ) + slideInVertically(
                    initialOffsetY = { -100 },
                    animationSpec = tween(durationMillis = 500)
                )
            ) {
                // Assigned while the content composes. It becomes true only once the transition is
                // idle and currently visible, so a recreation in the middle of the animation
                // restores false and replays the entrance.
                visibleState.value =
                    visibleTransitionState.isIdle && visibleTransitionState.currentState
                Text(
                    text = price.fullValue,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.headingMedium
                )
            }
            // The label sits outside AnimatedVisibility, so it shows immediately even while the
            // amount is still animating in.
            Text(
                text = price.label,
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.bodyXS
            )
        }
        // When maxPrice is null, the whole second column is left out and the main price stands
        // alone in the row.
        if (maxPrice != null) {
            // Its start padding separates it from the main price, and align(Alignment.Bottom)
            // overrides the row's Top alignment so this column sits at the bottom of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = Constellation.size.spacing.layout.looser)
                    .align(Alignment.Bottom)
            ) {
                // Uses the same transition state as the main price, so both amounts animate in
                // together.
                AnimatedVisibility(
                    visibleState = visibleTransitionState,
                    enter = fadeIn(
                        animationSpec = tween(durationMillis = 1000)
                    ) + slideInVertically(
                        initialOffsetY = { -100 },
                        animationSpec = tween(durationMillis = 500)
                    )
                ) {
                    // Stores the same expression as the main-price block, so whichever block
                    // composes last leaves the same value.
                    visibleState.value =
                        visibleTransitionState.isIdle && visibleTransitionState.currentState
                    Text(
                        text = maxPrice.fullValue,
                        modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
                        color = Constellation.color.text.neutral,
                        style = Constellation.textStyle.headingSmall
                    )
                }
                Text(
                    text = maxPrice.label,
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodyXS
                )
            }
        }
    }

    Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

    // SpaceBetween spreads the details across the full width when they fit; when they don't, the
    // row scrolls.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        items(priceDetails) { priceDetail ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Shares the transition with the prices, so detail amounts enter at the same
                    // moment. Unlike the price blocks, this block does not write back to the saved
                    // flag.
                    AnimatedVisibility(
                        visibleState = visibleTransitionState,
                        enter = fadeIn(
                            animationSpec = tween(durationMillis = 1000)
                        ) + slideInVertically(
                            initialOffsetY = { -100 },
                            animationSpec = tween(durationMillis = 500)
                        )
                    ) {
                        Text(
                            text = priceDetail.fullValue,
                            color = Constellation.color.text.neutral,
                            style = Constellation.textStyle.bodyBold
                        )
                    }
                    // The info button appears only for details that have a tooltip, and that same
                    // tooltip object is what the callback receives.
                    priceDetail.tooltip?.let {
                        Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
                        // The clip is applied before clickable, so the click indication stays
                        // inside the circle.
                        GleamIconButton(
                            modifier = Modifier
                                .clip(shape = CircleShape)
                                .clickable { onToolTipClick?.invoke(it) }
                                .align(alignment = Alignment.CenterVertically),
                            content = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) }
                        )
                    }
                }

                Text(
                    text = priceDetail.label,
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodyXS
                )
            }
        }
    }
}
