package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

/** A medium tour view photo: its label and its image in each format. */
data class TmpMediumPhotoFragment(
  val label: String?,
  val formats: List<Format>,
) : Fragment.Data {
  data class Format(
    val type: TourViewModulePhotoFormatType,
    val url: String,
  )
}
