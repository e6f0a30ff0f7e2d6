/*
 * Holds the button field's options. Each option pairs a required value string with an optional
 * label whose text may carry styled spans.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** Answer buttons. */
data class TourFeedbackButtonFormFieldFragment(
  val options: List<Option>?,
) : Fragment.Data {
  data class Option(
    val value: String,
    val label: Label?,
  )

  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
