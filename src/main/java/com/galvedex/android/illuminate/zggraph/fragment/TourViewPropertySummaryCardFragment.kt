/*
 * Holds a home's summary card: the address as a bare string, home facts through the text fragment,
 * and the photo through the medium photo fragment; each part is optional.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A home's summary card: address, home facts and photo. */
data class TourViewPropertySummaryCardFragment(
  val address: Address?,
  val homeFacts: HomeFacts?,
  val propertyPhoto: PropertyPhoto?,
) : Fragment.Data {
  data class Address(
    val text: String,
  )

  data class HomeFacts(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class PropertyPhoto(
    val __typename: String,
    val tmpMediumPhotoFragment: TmpMediumPhotoFragment,
  )
}
