/*
 * Draws the same info icon as the non-M3 summary icon, using Constellation M3 tokens for size and
 * colour, and is reached through `lambda-1` of its own singleton holder.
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
import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object HomeLoansBuyingPowerSummaryContentM3Lambda1 {
  @Composable
  operator fun invoke() {
    // Unlike the non-M3 icon, padding here is horizontal only, so the icon adds no vertical space
    // around itself. Its colour is the hero action icon colour.
    Icon(painterResource(R.drawable.ic_cn_info_filled), null, Modifier.padding(horizontal = DEFAULT_ICON_PADDING).size(Constellation.size.dimension.icon.sm).defaultMinSize(minWidth = Constellation.size.dimension.icon.sm), Constellation.color.icon.action.hero)
  }
}
