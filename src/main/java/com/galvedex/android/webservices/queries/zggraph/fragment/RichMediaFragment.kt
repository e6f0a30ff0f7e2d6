/*
 * Holds the nullable rich-media result: an optional RichMedia with nullable lists of virtual tours
 * and Imx entries, every field nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class RichMediaFragment(
  val richMedia: RichMedia?
) : Executable.Data {
  data class RichMedia(
    val virtualTour: List<VirtualTour?>?,
    val imx: List<Imx?>?
  )

  data class VirtualTour(
    val viewerUrl: String?
  )

  data class Imx(
    val revisionId: String?,
    val viewerUrl: String?,
    val isLmsTour: Boolean?,
    val hasLocalizedPhotos: Boolean?
  )
}
