/*
 * Carries the URL to open for the in-app browser navigation option.
 */
package com.galvedex.android.finance.module.buyingpower.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class NavInAppBrowserExperience(
  public val ctaUrl: String,
)
