/*
 * Holds one shared composable, `lambda-1`, which draws HomeLoansBuyingPowerSummaryContentM3Lambda1
 * each time it is invoked.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$HomeLoansBuyingPowerSummaryContentM3Kt` {
  internal val `lambda-1`: @Composable () -> Unit = { HomeLoansBuyingPowerSummaryContentM3Lambda1() }
}
