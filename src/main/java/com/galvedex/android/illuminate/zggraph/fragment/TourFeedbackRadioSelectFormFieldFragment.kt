/*
 * Holds the radio field's options: each has a value, an optional styled label and an optional
 * textarea. The textarea's maxLength and placeholder may both be null, and nothing here applies
 * maxLength.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A radio select; an option may ask for free text. */
data class TourFeedbackRadioSelectFormFieldFragment(
  val options: List<Option>?,
) : Fragment.Data {
  data class Option(
    val value: String,
    val label: Label?,
    val textarea: Textarea?,
  )

  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Textarea(
    val maxLength: Int?,
    val placeholder: String?,
  )
}
