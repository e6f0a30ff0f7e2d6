/*
 * Carries the URL to open for the web-view navigation option.
 */
package com.galvedex.android.finance.module.buyingpower.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class NavWebViewExperience(
  public val ctaUrl: String,
)
