/*
 * Provides a bold, theme-colored text lambda with a RowScope receiver, so it can sit inside a
 * row-based slot, and a lambda that renders PersonalizedPaymentModuleGetPrequal with a null first
 * argument and an empty callback.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R

/**
 * Composable singletons for PersonalizedPaymentModuleGetPrequal module.
 */
object `ComposableSingletons$PersonalizedPaymentModuleGetPrequalKt` {
  /**
   * Lambda 1 @Composable RowScope.()
   */
  internal var lambda_1: @Composable RowScope.() -> Unit = @Composable()  {
    val text = stringResource(R.string.pp_omp_button)
    // maxLines = 2 lets the label wrap once before the ellipsis truncates the rest.
    Text(text = text, color = ConstellationTheme.colors.textPrimary, overflow = TextOverflow.Ellipsis, maxLines
        = 2, style = Constellation.textStyle.bodyBold)
  }

  /**
   * Lambda 2 @Composable ()
   */
  @JvmField
  var lambda_2: @Composable () -> Unit = @Composable()  {
    // Unlike the other fields, this one is public and @JvmField, and its no-op callback means any
    // interaction does nothing.
    PersonalizedPaymentModuleGetPrequal(null, {})
  }
}
