/*
 * Holds one shared composable lambda that, when run as a lazy-list item, adds a vertical gap as
 * tall as the theme's medium spacing.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme

internal object `ComposableSingletons$ZgIlluminateJourneyPlanDetailsContentKt` {
  /**
   * Because this is an internal var, code in the module can replace it, and the spacer height is
   * read from the theme each time it composes.
   */
  internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(ZgIlluminateComposeTheme.dimensions.spacingMedium))
  }
}
