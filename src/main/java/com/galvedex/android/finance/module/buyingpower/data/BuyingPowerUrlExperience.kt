/*
 * Groups three nullable ways to open a buying-power link; typename is private, so it only affects
 * equality, hashing and toString.
 */
package com.galvedex.android.finance.module.buyingpower.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class BuyingPowerUrlExperience(
  private val typename: String,
  public val navWebViewExperience: NavWebViewExperience?,
  public val navInAppBrowserExperience: NavInAppBrowserExperience?,
  public val navSystemBrowserExperience: NavSystemBrowserExperience?,
)
