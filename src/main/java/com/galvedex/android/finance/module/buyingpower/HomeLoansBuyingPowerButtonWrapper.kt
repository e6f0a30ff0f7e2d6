/*
 * Shows one standard module button for buying power, picking between a refreshed-design button and
 * the older hub button component by a flag. Both branches get the same button data and action
 * callback and differ only in the composable used and its padding.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubModuleButtonComponent

@Composable
fun HomeLoansBuyingPowerButtonWrapper(
    modifier: Modifier,
    visualRefreshEnabled: Boolean,
    button: ZgIlluminateHubModuleButton.Standard,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    // When refreshed, default spacing goes on start, end and bottom with no top padding; otherwise
    // small spacing goes on both sides and vertical padding is zero.
    if (visualRefreshEnabled) {
        val spacing = Constellation.size.spacing.default
        HomeLoansModuleButtonConstellationM3(
            modifier = modifier.padding(start = spacing, end = spacing, bottom = spacing),
            data = button,
            onAction = onAction,
        )
    } else {
        ZgIlluminateHubModuleButtonComponent(
            modifier = modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall, vertical = 0.dp),
            button = button,
            onAction = onAction,
        )
    }
}
