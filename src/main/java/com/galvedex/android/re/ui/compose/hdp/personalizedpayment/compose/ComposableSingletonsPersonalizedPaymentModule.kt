/*
 * Holds two composable lambdas: a one-line heading that shows the personalized payment string, and
 * an up-arrow icon whose label, tint and size come from resources and the theme. It follows the
 * same pattern as the breakdown pair and differs only in the title string and the drawable.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.R as BaseR

/**
 * Composable singletons for PersonalizedPayment module.
 */
object `ComposableSingletons$PersonalizedPaymentModuleKt` {
  /**
   * Lambda 1 @Composable ()
   */
  internal var lambda_1: @Composable () -> Unit = @Composable()  {
    val text = stringResource(R.string.personalized_payment)
    // A single line with an ellipsis keeps a long translated title from wrapping.
    Text(overflow = TextOverflow.Ellipsis, maxLines = 1, text = text, style =
        Constellation.textStyle.headingXS)
  }

  /**
   * Lambda 2 @Composable ()
   */
  internal var lambda_2: @Composable () -> Unit = @Composable()  {
    // The drawable comes from the base resources (BaseR) rather than this module's R.
    val painter = painterResource(BaseR.drawable.ic_action_up_white)
    val contentDescription = stringResource(BaseR.string.back_button_content_description)
    val tint = ConstellationTheme.colors.textPrimary
    // The tint is read from the theme at composition, so the icon follows whichever color scheme
    // is active.
    Icon(painter = painter, contentDescription = contentDescription, modifier =
        Modifier.size(ConstellationTheme.dimen.spacingSmall), tint = tint)
  }
}
