/*
 * Holds two composable lambdas, each built once and kept in a field of this object: a one-line
 * heading that reads its text from a string resource, and a close-style icon with a label, tint
 * and size that all come from resources or the theme. Both fields are vars, so reassigning one
 * changes what every later reader gets.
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
 * Composable singletons for PersonalizedPaymentBreakdown module.
 */
object `ComposableSingletons$PersonalizedPaymentBreakdownKt` {
  /**
   * Lambda 1 @Composable ()
   */
  internal var lambda_1: @Composable () -> Unit = @Composable()  {
    val text = stringResource(R.string.personalized_payment_breakdown_toolbar)
    // maxLines = 1 with Ellipsis cuts a long localized title with a trailing ellipsis instead of
    // wrapping it onto a second line.
    Text(overflow = TextOverflow.Ellipsis, maxLines = 1, text = text, style =
        Constellation.textStyle.headingXS)
  }

  /**
   * Lambda 2 @Composable ()
   */
  internal var lambda_2: @Composable () -> Unit = @Composable()  {
    val painter = painterResource(R.drawable.ic_cn_close_outline_modified)
    // The accessibility label is the shared back-button description from the base resources, the
    // same string the module file's up-arrow icon uses.
    val contentDescription = stringResource(BaseR.string.back_button_content_description)
    val tint = ConstellationTheme.colors.textPrimary
    // The size is a theme spacing token rather than a fixed dp value, so the icon follows any
    // change to that token.
    Icon(painter = painter, contentDescription = contentDescription, modifier =
        Modifier.size(ConstellationTheme.dimen.spacingSmall), tint = tint)
  }
}
