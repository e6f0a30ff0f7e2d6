/*
 * Holds the five fields of a building's third-party virtual tour, each nullable so that a missing
 * value is simply null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class BuildingThirdPartyVirtualTourFragment(
  val approved: Boolean?,
  val staticUrl: String?,
  val lightboxUrl: String?,
  val externalUrl: String?,
  val label: String?,
) : Executable.Data
