package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** One of the viewer's tags on a home. */
data class TmpPersonalizedShoppingForUserTagFragment(
  val tagText: String?,
) : Fragment.Data
