package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.FfInteriorGroupFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment

/** A rental's facts and features: the property's interior, property, construction, utilities and community facts. */
public data class RentalHdpFactsAndFeaturesFragment(
  public val __typename: String,
  public val ffInteriorGroupFragment: FfInteriorGroupFragment,
  public val ffPropertyGroupFragment: FfPropertyGroupFragment,
  public val ffConstructionGroupFragment: FfConstructionGroupFragment,
  public val ffUtilitiesAndGreenEnergyGroupFragment: FfUtilitiesAndGreenEnergyGroupFragment,
  public val rentalsFfCommunityFragment: RentalsFfCommunityFragment,
) : Fragment.Data
