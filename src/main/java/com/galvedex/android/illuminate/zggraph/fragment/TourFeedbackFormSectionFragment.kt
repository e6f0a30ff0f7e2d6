package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A page of a feedback form: its questions. */
data class TourFeedbackFormSectionFragment(
  val questions: List<Question>?,
) : Fragment.Data {
  data class Question(
    val __typename: String,
    val tourFeedbackFormQuestionFragment: TourFeedbackFormQuestionFragment,
  )
}
