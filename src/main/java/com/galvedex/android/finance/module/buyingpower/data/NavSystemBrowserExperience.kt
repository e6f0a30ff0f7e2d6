/*
 * Carries a system-browser URL plus a private auth assurance level that only affects equality,
 * hashing and toString.
 */
package com.galvedex.android.finance.module.buyingpower.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

@StabilityInferred(parameters = 1)
public data class NavSystemBrowserExperience(
  public val ctaUrl: String,
  private val authAssuranceLevel: ZHLAuthAssuranceLevel,
)
