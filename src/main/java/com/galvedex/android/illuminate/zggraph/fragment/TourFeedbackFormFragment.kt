/*
 * Holds the feedback form. Sections wrap section fragments, and entryPoint wraps one question.
 * Both confirmation and exitConfirmation use the same Confirmation type around a
 * TourViewConfirmationFragment. Every part is nullable.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The post-tour feedback form: its pages, confirmation, entry question and exit confirmation. */
data class TourFeedbackFormFragment(
  val sections: List<Section>?,
  val confirmation: Confirmation?,
  val entryPoint: EntryPoint?,
  val exitConfirmation: Confirmation?,
) : Fragment.Data {
  data class Section(
    val __typename: String,
    val tourFeedbackFormSectionFragment: TourFeedbackFormSectionFragment,
  )

  data class Confirmation(
    val __typename: String,
    val tourViewConfirmationFragment: TourViewConfirmationFragment,
  )

  data class EntryPoint(
    val __typename: String,
    val tourFeedbackFormQuestionFragment: TourFeedbackFormQuestionFragment,
  )
}
