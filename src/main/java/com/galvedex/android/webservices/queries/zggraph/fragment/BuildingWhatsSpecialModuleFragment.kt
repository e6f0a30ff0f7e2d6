/*
 * Groups three building module fragments that are all read from one response object, plus the
 * non-null __typename naming that object's concrete GraphQL type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BuildingWhatsSpecialModuleFragment(
  val __typename: String,
  val buildingInsightModuleFragment: BuildingInsightModuleFragment,
  val buildingDescriptionModuleFragment: BuildingDescriptionModuleFragment,
  val buildingLandlordPreferencesModuleFragment: BuildingLandlordPreferencesModuleFragment
) : Executable.Data
