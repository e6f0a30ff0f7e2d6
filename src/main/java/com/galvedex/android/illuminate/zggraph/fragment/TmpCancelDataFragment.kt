/*
 * Holds the cancel tour request page: plain heading text, metadata events, modules and toasts. A
 * module carries its type name and an optional request form. Each of that form's sections wraps a
 * TourFeedbackFormSectionFragment, so the form reuses the feedback question and answer types.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The cancel tour request form: its heading, form sections and messages. */
data class TmpCancelDataFragment(
  val heading: Heading?,
  val metadata: Metadata?,
  val modules: List<Module>?,
  val toasts: List<Toast>?,
) : Fragment.Data {
  data class Heading(
    val text: String,
  )

  data class Metadata(
    val __typename: String,
    val tourViewMetadataEventsFragment: TourViewMetadataEventsFragment,
  )

  data class Module(
    val __typename: String,
    val onTourViewCancelTourRequestForm: OnTourViewCancelTourRequestForm?,
  )

  data class OnTourViewCancelTourRequestForm(
    val sections: List<Section>?,
  )

  data class Section(
    val __typename: String,
    val tourFeedbackFormSectionFragment: TourFeedbackFormSectionFragment,
  )

  data class Toast(
    val __typename: String,
    val tmpToastFragment: TmpToastFragment,
  )
}
