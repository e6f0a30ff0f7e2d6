package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType


/**
 * The card a messaging rich object falls back to when the app cannot show its own type; onCardRichObject is set only for card rich objects.
 */
data class FallbackRichObjectsFragment(
  val __typename: String,
  val onCardRichObject: FallbackRichObjectsFragment.OnCardRichObject?,
) : Fragment.Data {
  data class OnCardRichObject(
    val type: String?,
    val version: String?,
    val state: FallbackRichObjectsFragment.State,
  )

  data class State(
    val body: String?,
    val imageUrl: String?,
    val subheading: String?,
    val tags: List<FallbackRichObjectsFragment.Tag>,
    val title: String?,
    val url: String?,
  )

  data class Tag(
    val text: String?,
    val type: ZIMTagType,
  )
}
