/*
 * Holds two shared composable lambdas: one shows the ready-to-sign text in bold body style, the
 * other shows the signing confirmation description in plain body style.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.R

object ComposableSingletonsSummaryScreenKt {
  internal var `lambda-1`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.pcr_ready_to_sign),
      style = Constellation.textStyle.bodyBold
    )
  }

  internal var `lambda-2`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.pcr_confirm_signing_desc),
      style = Constellation.textStyle.body
    )
  }
}
