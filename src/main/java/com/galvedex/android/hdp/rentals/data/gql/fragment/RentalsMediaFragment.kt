package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment

/**
 * The media of a rental: its street view image and the photo, virtual tour and IMX fragments read
 * from the same object.
 */
data class RentalsMediaFragment(
  val __typename: String,
  val streetViewImageUrl: String?,
  val mediaFragment: MediaFragment,
  val virtualTourFragment: VirtualTourFragment,
  val imxFragment: ImxFragment,
) : Fragment.Data
