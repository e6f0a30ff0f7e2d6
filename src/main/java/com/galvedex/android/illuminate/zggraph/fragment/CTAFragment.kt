package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A call-to-action button of a service agreement view: its label. */
data class CTAFragment(
  val label: Label,
) : Fragment.Data {
  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
