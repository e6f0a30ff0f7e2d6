/*
 * Nests the tour two levels deep, richMedia then imx, and every property at each level is
 * nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * The immersive (IMX) tour of a property.
 */
data class ImxFragment(
  val richMedia: ImxFragment.RichMedia?,
) : Fragment.Data {
  data class RichMedia(
    val imx: ImxFragment.Imx?,
  )

  data class Imx(
    val isLmsTour: Boolean?,
    val viewerUrl: String?,
    val revisionId: String?,
  )
}
