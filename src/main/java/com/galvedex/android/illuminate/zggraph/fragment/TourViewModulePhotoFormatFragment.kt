package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewLottieResource
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

/** One format of a photo: its type and URL. */
data class TourViewModulePhotoFormatFragment(
  val lottieResource: TourViewLottieResource?,
  val type: TourViewModulePhotoFormatType,
  val url: String,
) : Fragment.Data
