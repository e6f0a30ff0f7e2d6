/*
 * Holds the decoded result of a GraphQL fragment for one property contact button: its type, how it
 * looks and what tapping it does, as immutable values with no logic.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType

@StabilityInferred(parameters = 1)
data class ContactButtonsForPropertyFragment(
  val type: ContactButtonType,
  val appearance: Appearance,
  val action: Action,
) : Executable.Data {
  /**
   * Only title is required; shortTitle, the tour time and the bottom sheet may be null.
   */
  @StabilityInferred(parameters = 1)
  data class Appearance(
    val title: String,
    val shortTitle: String?,
    val nextAvailableTourTime: String?,
    val bottomSheet: BottomSheet?,
  )

  @StabilityInferred(parameters = 1)
  data class BottomSheet(
    val title: String?,
    val text: String?,
  )

  /**
   * Pairs __typename with one nullable field per action variant, so readers must check which field
   * is non-null before using its URL or phone number.
   */
  @StabilityInferred(parameters = 1)
  data class Action(
    val __typename: String,
    val onLaunchContactFormAction: OnLaunchContactFormAction?,
    val onLaunchTourFormAction: OnLaunchTourFormAction?,
    val onDialPhoneNumberAction: OnDialPhoneNumberAction?,
  )

  @StabilityInferred(parameters = 1)
  data class OnLaunchContactFormAction(
    val cfURL: String?,
  )

  @StabilityInferred(parameters = 1)
  data class OnLaunchTourFormAction(
    val tfURL: String?,
  )

  @StabilityInferred(parameters = 1)
  data class OnDialPhoneNumberAction(
    val phoneNumber: String?,
  )
}
