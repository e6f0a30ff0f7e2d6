/*
 * Holds a listing status split into three optional parts: the chip, the listing metadata and the
 * attribution info.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * The listing status of a property as shown on its chip.
 */
data class StatusFragment(
  val formattedChip: StatusFragment.FormattedChip?,
  val listingMetadata: StatusFragment.ListingMetadata?,
  val attributionInfo: StatusFragment.AttributionInfo?,
) : Fragment.Data {
  data class AttributionInfo(
    val trueStatus: String?,
  )

  data class ListingMetadata(
    val mustHighlightMlsStatus: Boolean?,
  )

  /**
   * The chip's value sits two levels deep, as formattedChip.status.fullValue, and any level may be
   * null.
   */
  data class FormattedChip(
    val status: StatusFragment.Status?,
  )

  data class Status(
    val fullValue: String?,
  )
}
