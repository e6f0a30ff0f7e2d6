/*
 * Keeps one composable lambda that draws a chevron-down icon at a theme-defined size.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R

/**
 * Composable singletons for PersonalizedPaymentModuleDropdownMenu module.
 */
object `ComposableSingletons$PersonalizedPaymentModuleDropdownMenuKt` {
  /**
   * Lambda 1 @Composable ()
   */
  internal var lambda_1: @Composable () -> Unit = @Composable()  {
    // A null contentDescription makes accessibility services skip the icon, and with no tint given
    // Icon falls back to its default content color.
    Icon(painter = painterResource(R.drawable.chevron_down), contentDescription = null, modifier
        = Modifier.size(ConstellationTheme.dimen.spacingMedium))
  }
}
