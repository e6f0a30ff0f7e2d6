/*
 * Renders a buying-power summary into the caller's column: a logo, a headline price with an
 * optional maximum price beside it, and a horizontally scrolling strip of price details with
 * optional tooltip buttons. One saveable flag and one transition state drive the entry animation
 * of each value, so all values fade and slide in together the first time they appear. The animated
 * content writes the flag once the transition settles. After state restoration, the flag starts
 * the transition as already visible, so nothing replays. Tooltip taps are passed upward through an
 * optional callback.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.galvedex.android.buyingpower.pub.model.Price
import com.galvedex.android.buyingpower.pub.model.PriceDetail
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.icon.GleamIconButton
import com.galvedex.android.finance.module.buying.power.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Extends ColumnScope, so these children stack vertically in the caller's Column. Price is always
 * shown, maxPrice adds a second column only when non-null, and an empty priceDetails gives an
 * empty strip.
 */
@Composable
internal fun ColumnScope.HomeLoansBuyingPowerSummaryContent(
    price: Price,
    maxPrice: Price?,
    priceDetails: List<PriceDetail>,
    onToolTipClick: ((Tooltip) -> Unit)? = null
) {
    // Starts false on a fresh screen and becomes true only after the entry animation has finished.
    // It survives configuration changes and restoration through saved instance state.
    val visible = rememberSaveable { mutableStateOf(false) }
    // Built once per composition lifetime. If visible is false, the transition starts hidden and
    // animates in because targetState is set to true at once. If visible is true, it starts and
    // stays shown with no animation.
    val state = remember { MutableTransitionState(visible.value).apply { targetState = true } }
    Image(painter = painterResource(id = R.drawable.ic_zhl_buying_power_logo), contentDescription = "")
    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fade runs 1000 ms from fully transparent, while the slide starts 100 px above
            // the resting place and lands after 500 ms. The value therefore keeps fading in for
            // half a second after it stops moving, and the state becomes idle only after the
            // longer fade.
            AnimatedVisibility(
                visibleState = state,
                enter = fadeIn(
                    initialAlpha = 0f,
                    animationSpec = tween(durationMillis = 1_000)
                ) + slideInVertically(
                    animationSpec = tween(durationMillis = 500),
                    initialOffsetY = { -100 }
                )
            ) {
                // Saved so the entry animation starts finished after state restoration
                visible.value = state.isIdle && state.currentState
                Text(
                    text = price.fullValue,
                    modifier = Modifier.padding(
                        bottom = ConstellationTheme.dimen.spacingXXSmall
                    ),
                    style = Constellation.textStyle.headingMedium
                )
            }
            // Labels sit outside AnimatedVisibility, so they are on screen from the first frame
            // while only the values above them animate in.
            Text(
                text = price.label,
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyXS
            )
        }

        // run makes maxPrice the receiver, so fullValue and label below are the maximum price's
        // fields, not price's.
        maxPrice?.run {
            // Aligned to the row's bottom, overriding the row's top alignment, so the smaller
            // maximum-price text lines up with the bottom of the taller headline column rather
            // than its top.
            Column(
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingSmall)
                    .align(Alignment.Bottom),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shares the same transition state as the headline value, so both animate in at
                // the same moment.
                AnimatedVisibility(
                    visibleState = state,
                    enter = fadeIn(
                        initialAlpha = 0f,
                        animationSpec = tween(durationMillis = 1_000)
                    ) + slideInVertically(
                        animationSpec = tween(durationMillis = 500),
                        initialOffsetY = { -100 }
                    )
                ) {
                    // Same write as in the headline block; either copy records completion, since
                    // both observe the one transition.
                    visible.value = state.isIdle && state.currentState
                    Text(
                        text = fullValue,
                        modifier = Modifier.padding(
                            bottom = ConstellationTheme.dimen.spacingXXSmall
                        ),
                        style = Constellation.textStyle.headingSmall
                    )
                }
                Text(
                    text = label,
                    color = ConstellationTheme.colors.textSecondary,
                    style = Constellation.textStyle.bodyXS
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))
    // Each detail gets a value row, a label beneath it and a trailing spacer, so the gap also
    // follows the last item.
    LazyRow {
        items(priceDetails) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Also driven by the shared transition, so every detail value animates with
                    // the prices above. The minimum height gives the value's slot at least the
                    // default icon height, whether or not a tooltip icon follows.
                    AnimatedVisibility(
                        visibleState = state,
                        modifier = Modifier.defaultMinSize(
                            minHeight = dimensionResource(id = ConstellationR.dimen.icon_size_default)
                        ),
                        enter = fadeIn(
                            initialAlpha = 0f,
                            animationSpec = tween(durationMillis = 1_000)
                        ) + slideInVertically(
                            animationSpec = tween(durationMillis = 500),
                            initialOffsetY = { -100 }
                        )
                    ) {
                        Text(
                            text = it.fullValue,
                            style = Constellation.textStyle.headingXS
                        )
                    }
                    // The spacer and info button appear only for details with a tooltip; details
                    // without one show just the value.
                    it.tooltip?.let { tooltip ->
                        Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXXSmall))
                        // Clipping to a circle before clickable bounds the click's touch feedback
                        // to the circle. A tap calls onToolTipClick with this detail's tooltip and
                        // does nothing when no callback was given.
                        GleamIconButton(
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { onToolTipClick?.invoke(tooltip) }
                        ) {
                            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                        }
                    }
                }
                Text(
                    text = it.label,
                    color = ConstellationTheme.colors.textSecondary,
                    style = Constellation.textStyle.bodyXS
                )
            }
            // Placed after the item's column inside the same item, so the gap is part of each item
            // rather than between items.
            Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingMedium))
        }
    }
}
