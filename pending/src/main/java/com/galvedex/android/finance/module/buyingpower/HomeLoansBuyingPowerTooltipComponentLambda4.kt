/*
 * Draws HomeLoansBuyingPowerTooltipComponent filling all available space, with the text "What is
 * APR". Its trailing content block calls the shared `lambda-3` composable, which supplies the
 * mortgage interest rate explanation.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object HomeLoansBuyingPowerTooltipComponentLambda4 {
  @Composable
  operator fun invoke() {
    HomeLoansBuyingPowerTooltipComponent(Modifier.fillMaxSize(), "What is APR") {
      `ComposableSingletons$HomeLoansBuyingPowerTooltipComponentKt`.`lambda-3`()
    }
  }
}
