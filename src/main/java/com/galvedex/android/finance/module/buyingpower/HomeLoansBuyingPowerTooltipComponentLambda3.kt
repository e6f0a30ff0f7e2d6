/*
 * Supplies the tooltip body about mortgage interest rates. It is shown as `lambda-3`, which
 * HomeLoansBuyingPowerTooltipComponentLambda4 places inside the APR tooltip.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HomeLoansBuyingPowerTooltipComponentLambda3 {
  @Composable
  operator fun invoke() {
    // Passes a short label and a longer explanation as two strings, with 8 dp of padding below.
    // The explanation is joined from constant pieces, so each piece must keep its trailing space
    // when edited, or words will run together.
    HomeLoansBuyingPowerToolTipContent(Modifier.padding(bottom = 8.dp), "Mortgage interest rate", "Mortgage interest rates are dependent on a number of factors, "
        + "including credit score, down payment, and repayment length. Interest rate data "
        + "provided by Example Home Lending, LLC is an average of rates quoted from "
        + "various mortgage lenders with which we have lead or other similar arrangements. "
        + "Interest rates are subject to change daily and without notice.")
  }
}
