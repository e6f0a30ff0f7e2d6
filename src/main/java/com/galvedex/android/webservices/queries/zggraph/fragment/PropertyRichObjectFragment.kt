package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType


/**
 * A messaging rich object that points at a property (by zpid), with the card to show in its place.
 */
data class PropertyRichObjectFragment(
  val type: RichObjectType?,
  val version: Int?,
  val state: PropertyRichObjectFragment.State,
  val fallback: PropertyRichObjectFragment.Fallback,
) : Fragment.Data {
  data class Fallback(
    val __typename: String,
    val fallbackRichObjectsFragment: FallbackRichObjectsFragment,
  )

  data class State(
    val zpid: Int?,
  )
}
