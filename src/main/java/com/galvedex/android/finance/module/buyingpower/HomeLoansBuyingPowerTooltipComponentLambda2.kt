/*
 * Draws the tooltip's close icon, and is reached through `lambda-2`. It uses this module's own
 * drawable, and takes the Constellation library's default icon size as its minimum width.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.finance.module.buying.power.R

internal object HomeLoansBuyingPowerTooltipComponentLambda2 {
  @Composable
  operator fun invoke() {
    // This icon has a content description, so screen readers announce the close action. The
    // ConstellationR alias keeps the two imported R classes apart.
    Icon(painterResource(R.drawable.ic_hlt_bp_close), "Closes the tooltip dialog.", Modifier.padding(DEFAULT_ICON_PADDING).defaultMinSize(minWidth = dimensionResource(ConstellationR.dimen.icon_size_default)))
  }
}
