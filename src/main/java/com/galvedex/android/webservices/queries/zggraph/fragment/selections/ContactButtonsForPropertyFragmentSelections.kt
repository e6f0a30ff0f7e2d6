/*
 * Describes, as an Apollo compiled selection tree, which fields a contact-button fragment reads:
 * the button type, its appearance (with an optional bottom sheet) and a polymorphic action. The
 * private lists are nested into __root through selections(). Each one must stay above the list
 * that uses it, because object properties initialize top to bottom and a list declared later would
 * still be null when read. Only __root is public, so it is the single entry point for other code.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAction
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearance
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearanceBottomSheet
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ContactButtonsForPropertyFragmentSelections {
  private val __bottomSheet: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type).build()
  )

  private val __appearance: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("shortTitle", GraphQLString.type).build(),
    CompiledField.Builder("nextAvailableTourTime", GraphQLString.type).build(),
    CompiledField.Builder("bottomSheet", ContactButtonAppearanceBottomSheet.type)
    .selections(__bottomSheet)
    .build()
  )

  /**
   * Both the contact-form action and the tour-form action expose a field named url. Aliasing them
   * to cfURL and tfURL gives each its own response key, so one merged action model can hold either
   * value without the two colliding.
   */
  private val __onLaunchContactFormAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).alias("cfURL")
    .build()
  )

  private val __onLaunchTourFormAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).alias("tfURL")
    .build()
  )

  private val __onDialPhoneNumberAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("phoneNumber", GraphQLString.type)
    .build()
  )

  /**
   * __typename is selected so the concrete action type can be matched against each typeCondition.
   * A response whose __typename is DialPhoneNumberAction matches only the third fragment, so only
   * phoneNumber is read. A type not listed here yields just __typename.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchContactFormAction",
      possibleTypes = listOf("LaunchContactFormAction")
    ).selections(__onLaunchContactFormAction)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchTourFormAction",
      possibleTypes = listOf("LaunchTourFormAction")
    ).selections(__onLaunchTourFormAction)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DialPhoneNumberAction",
      possibleTypes = listOf("DialPhoneNumberAction")
    ).selections(__onDialPhoneNumberAction)
    .build()
  )

  /**
   * type, appearance and action are all wrapped in notNull(), so under GraphQL nullability rules a
   * null for any of them is an error that propagates to the enclosing object instead of giving a
   * partial button.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", ContactButtonType.type.notNull()).build(),
    CompiledField.Builder("appearance", ContactButtonAppearance.type.notNull())
    .selections(__appearance)
    .build(),
    CompiledField.Builder("action", ContactButtonAction.type.notNull())
    .selections(__action)
    .build()
  )
}
