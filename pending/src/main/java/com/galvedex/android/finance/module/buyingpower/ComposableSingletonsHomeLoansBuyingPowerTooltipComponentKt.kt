/*
 * Holds four shared composable values, each calling the HomeLoansBuyingPowerTooltipComponentLambda
 * object with the same number. HomeLoansBuyingPowerTooltipComponentLambda4 reuses `lambda-3` as
 * its content, so `lambda-4` draws a tooltip that has `lambda-3` inside it.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$HomeLoansBuyingPowerTooltipComponentKt` {
  internal val `lambda-1`: @Composable () -> Unit = { HomeLoansBuyingPowerTooltipComponentLambda1() }

  internal val `lambda-2`: @Composable () -> Unit = { HomeLoansBuyingPowerTooltipComponentLambda2() }

  internal val `lambda-3`: @Composable () -> Unit = { HomeLoansBuyingPowerTooltipComponentLambda3() }

  internal val `lambda-4`: @Composable () -> Unit = { HomeLoansBuyingPowerTooltipComponentLambda4() }
}
