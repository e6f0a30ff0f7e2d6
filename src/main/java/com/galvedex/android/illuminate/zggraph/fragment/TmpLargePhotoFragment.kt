package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

/** A large tour view photo: its label and its image in each format. */
data class TmpLargePhotoFragment(
  val label: String?,
  val formats: List<Format>,
) : Fragment.Data {
  data class Format(
    val type: TourViewModulePhotoFormatType,
    val url: String,
  )
}
