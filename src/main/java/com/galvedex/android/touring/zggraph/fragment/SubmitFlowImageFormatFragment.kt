package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoSize
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoType

/**
 * One format of a submit flow image: its size, type and url.
 */
data class SubmitFlowImageFormatFragment(
  val size: SubmitFlowPhotoSize,
  val type: SubmitFlowPhotoType,
  val url: String,
) : Fragment.Data
