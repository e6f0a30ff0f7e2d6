/*
 * Draws a small filled info icon in the theme's blue400 colour, and is reached through `lambda-1`
 * of `ComposableSingletons$HomeLoansBuyingPowerSummaryContentKt`.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

internal object HomeLoansBuyingPowerSummaryContentLambda1 {
  @Composable
  operator fun invoke() {
    // The null content description marks the icon as decorative, so screen readers skip it.
    // Padding comes before size, so the space the icon takes is iconSizeSmall plus
    // DEFAULT_ICON_PADDING on every side.
    Icon(painterResource(R.drawable.ic_cn_info_filled), null, Modifier.padding(DEFAULT_ICON_PADDING).size(ConstellationTheme.dimen.iconSizeSmall).defaultMinSize(minWidth = ConstellationTheme.dimen.iconSizeSmall), ConstellationTheme.colors.blue400)
  }
}
