package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A feedback question: its id, the modules above it and its answer field. */
data class TourFeedbackFormQuestionFragment(
  val id: String,
  val modules: List<Module>?,
  val responseField: ResponseField?,
) : Fragment.Data {
  data class Module(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment?,
    val tourViewTourSummaryFragment: TourViewTourSummaryFragment?,
  )

  data class ResponseField(
    val __typename: String,
    val tourFeedbackFormFieldFragment: TourFeedbackFormFieldFragment,
  )
}
