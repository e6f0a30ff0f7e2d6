/*
 * Holds one shared composable, `lambda-1`, which draws HomeLoansBuyingPowerSummaryContentLambda1
 * each time it is invoked.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$HomeLoansBuyingPowerSummaryContentKt` {
  internal val `lambda-1`: @Composable () -> Unit = { HomeLoansBuyingPowerSummaryContentLambda1() }
}
