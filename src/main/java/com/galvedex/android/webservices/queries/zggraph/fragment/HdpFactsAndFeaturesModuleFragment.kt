/*
 * Combines the GraphQL __typename string with six required group fragments into one value that
 * implements Executable.Data, so the Apollo runtime can use it as a fragment's data object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class HdpFactsAndFeaturesModuleFragment(
  val __typename: String,
  val ffFinancialAndListingDetailsGroupFragment: FfFinancialAndListingDetailsGroupFragment,
  val ffInteriorGroupFragment: FfInteriorGroupFragment,
  val ffPropertyGroupFragment: FfPropertyGroupFragment,
  val ffConstructionGroupFragment: FfConstructionGroupFragment,
  val ffUtilitiesAndGreenEnergyGroupFragment: FfUtilitiesAndGreenEnergyGroupFragment,
  val ffCommunityAndHoaGroupFragment: FfCommunityAndHoaGroupFragment,
) : Executable.Data
