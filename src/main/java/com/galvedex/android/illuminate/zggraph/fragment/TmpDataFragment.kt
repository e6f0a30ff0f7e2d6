/*
 * Holds a whole tour page as read data. Modules, buttons and alerts all follow one pattern: a
 * __typename plus one nullable field for each fragment or inline type it may hold, so readers must
 * check which field is set. Unlike alerts and toasts, the modules list may also contain null
 * entries. Plain labels use Heading, which is a bare string, while Text wraps
 * TmpTextModuleFragment and so can carry styled spans.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance

/**
 * A tour page: its heading, its modules (each read as the fragment its type carries), the alerts
 * above it and the messages it shows after an action.
 */
data class TmpDataFragment(
  val __typename: String,
  val heading: Heading?,
  val modules: List<Module?>?,
  val alerts: List<Alert>?,
  val toasts: List<Toast>?,
) : Fragment.Data {
  /**
   * A bare string with no attributes. Labels, names, contact lines and headings all reuse it, so a
   * change here touches each of them.
   */
  data class Heading(
    val text: String,
  )

  /**
   * Of its seventeen nullable fields, twelve hold named fragments and five hold the inline types
   * declared below.
   */
  data class Module(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment?,
    val tourViewPropertyPhotoFragment: TourViewPropertyPhotoFragment?,
    val tourViewDividerModuleFragment: TourViewDividerModuleFragment?,
    val tourViewConfirmationUpsellFragment: TourViewConfirmationUpsellFragment?,
    val tourViewTourSummaryFragment: TourViewTourSummaryFragment?,
    val tourViewConfirmationFragment: TourViewConfirmationFragment?,
    val tourViewFinanceUpsellContentFragment: TourViewFinanceUpsellContentFragment?,
    val tourViewCTAFragment: TourViewCTAFragment?,
    val tourViewContentFragment: TourViewContentFragment?,
    val tourViewTourNotesFragment: TourViewTourNotesFragment?,
    val tourViewTourChecklistFragment: TourViewTourChecklistFragment?,
    val tourFeedbackFormFragment: TourFeedbackFormFragment?,
    val onTourViewTourDetails: OnTourViewTourDetails?,
    val onTourViewRequestedTourTimes: OnTourViewRequestedTourTimes?,
    val onTourViewProgressStepper: OnTourViewProgressStepper?,
    val onTourViewActionButtons: OnTourViewActionButtons?,
    val onTourViewAgentInfo: OnTourViewAgentInfo?,
  )

  /**
   * appointmentTime is plain text, whereas propertyAddress is a Text and so may carry attributes.
   */
  data class OnTourViewTourDetails(
    val heading: Heading?,
    val propertyAddress: Text?,
    val appointmentTime: Heading?,
  )

  data class OnTourViewRequestedTourTimes(
    val heading: Heading?,
    val requestedTourTimes: List<Text>?,
  )

  /**
   * Neither field is nullable. Nothing here bounds activeStepIndex: with three steps, only 0 to 2
   * are valid positions in steps.
   */
  data class OnTourViewProgressStepper(
    val steps: List<Step>,
    val activeStepIndex: Int,
  )

  data class Step(
    val label: String,
  )

  data class OnTourViewActionButtons(
    val buttons: List<Button>,
  )

  /**
   * Has one nullable field for each button kind. Every kind has a required label, and the message,
   * cancel and reschedule kinds may also carry an Action.
   */
  data class Button(
    val __typename: String,
    val onTourViewDirectionsButton: OnTourViewDirectionsButton?,
    val onTourViewPropertyDetailsButton: OnTourViewPropertyDetailsButton?,
    val onTourViewMessageAgentButton: OnTourViewMessageAgentButton?,
    val onTourViewCancelTourButton: OnTourViewCancelTourButton?,
    val onTourViewRescheduleTourButton: OnTourViewRescheduleTourButton?,
  )

  data class OnTourViewDirectionsButton(
    val label: Heading,
  )

  data class OnTourViewPropertyDetailsButton(
    val label: Heading,
  )

  /**
   * The only button kind with a Tag; the tag's appearance and content are both optional.
   */
  data class OnTourViewMessageAgentButton(
    val label: Heading,
    val tag: Tag?,
    val action: Action?,
  )

  data class Tag(
    val appearance: TourViewModuleTagAppearance?,
    val content: Text?,
  )

  data class OnTourViewCancelTourButton(
    val label: Heading,
    val action: Action?,
  )

  data class OnTourViewRescheduleTourButton(
    val label: Heading,
    val action: Action?,
  )

  /**
   * The message, cancel and reschedule buttons share this type, so all three read the same
   * TourViewActionFragment.
   */
  data class Action(
    val __typename: String,
    val tourViewActionFragment: TourViewActionFragment,
  )

  data class OnTourViewAgentInfo(
    val avatar: Avatar?,
    val email: Heading?,
    val heading: Heading?,
    val name: Heading?,
    val phone: Heading?,
    val brokerage: Heading?,
  )

  data class Avatar(
    val __typename: String,
    val tmpMediumPhotoFragment: TmpMediumPhotoFragment,
  )

  data class Alert(
    val __typename: String,
    val onTourViewLoginBanner: OnTourViewLoginBanner?,
  )

  data class OnTourViewLoginBanner(
    val body: Text?,
  )

  data class Text(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Toast(
    val __typename: String,
    val tmpToastFragment: TmpToastFragment,
  )
}
