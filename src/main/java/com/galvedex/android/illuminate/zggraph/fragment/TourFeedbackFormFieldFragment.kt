package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A feedback answer field: buttons, checkboxes or a radio select. */
data class TourFeedbackFormFieldFragment(
  val __typename: String,
  val tourFeedbackButtonFormFieldFragment: TourFeedbackButtonFormFieldFragment?,
  val tourFeedbackCheckboxFormFieldFragment: TourFeedbackCheckboxFormFieldFragment?,
  val tourFeedbackRadioSelectFormFieldFragment: TourFeedbackRadioSelectFormFieldFragment?,
) : Fragment.Data
