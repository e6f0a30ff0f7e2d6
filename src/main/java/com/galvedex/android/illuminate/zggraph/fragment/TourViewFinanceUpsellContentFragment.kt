/*
 * Holds the finance upsell's data as three optional wrappers, each pairing a GraphQL type name
 * with a reused fragment: a heading module, a medium photo for the logo, and the property photo
 * with its badge.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The finance upsell: a heading, a lender logo and the home's photo. */
data class TourViewFinanceUpsellContentFragment(
  val heading: Heading?,
  val logo: Logo?,
  val propertyPhoto: PropertyPhoto?,
) : Fragment.Data {
  data class Heading(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment,
  )

  data class Logo(
    val __typename: String,
    val tmpMediumPhotoFragment: TmpMediumPhotoFragment,
  )

  data class PropertyPhoto(
    val __typename: String,
    val tourViewPropertyPhotoFragment: TourViewPropertyPhotoFragment,
  )
}
