/*
 * Draws the bottom sheet drag handle for the tooltip, and is reached through `lambda-1` of the
 * tooltip component's shared composables.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.runtime.Composable

import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle

internal object HomeLoansBuyingPowerTooltipComponentLambda1 {
  @Composable
  operator fun invoke() {
    BottomSheetDragHandle()
  }
}
