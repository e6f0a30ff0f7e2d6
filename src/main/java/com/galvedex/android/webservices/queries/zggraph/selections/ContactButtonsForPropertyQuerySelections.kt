/*
 * Describes the selection set of a query that, for one property chosen by the zpid variable, reads
 * which tour types it can offer and the contact buttons to show. Each button carries its type, how
 * it looks, and an action whose fields depend on its concrete type. The smallest lists nest into
 * larger ones up to __root. Kotlin initializes the object's properties top to bottom, so each list
 * must be declared before any list that uses it.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactButton
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAction
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearance
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearanceBottomSheet
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

public object ContactButtonsForPropertyQuerySelections {
  private val __propertyTourOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "tourType", type = GraphQLString.type).build()
  )

  private val __tourEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "propertyTourOptions", type = PropertyTourOptions.type
    ).
    selections(__propertyTourOptions).
    build()
  )

  /**
   * The platform and the three supported tour types are fixed literals rather than variables, so
   * callers cannot change them per request; offering another tour type means editing this list.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "tourEligibility", type = TourEligibility.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "platform", value = "ANDROID").build(),
      CompiledArgument.Builder(
        name = "supportedTourTypes",
        value = listOf(
        "STANDARD",
        "INSTANT",
        "INSTANT_BOOK"
      )
      ).build()
    )).
    selections(__tourEligibility).
    build()
  )

  private val __bottomSheet: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "text", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build()
  )

  /**
   * Only title is non-null; shortTitle, nextAvailableTourTime and bottomSheet may be null, so code
   * that shows a button must handle their absence.
   */
  private val __appearance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "shortTitle", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "nextAvailableTourTime", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "bottomSheet", type = ContactButtonAppearanceBottomSheet.type
    ).
    selections(__bottomSheet).
    build()
  )

  /**
   * The url fields of three action fragments each get an alias, so a launch-contact-form action
   * yields cfURL, a launch-tour-form action yields tfURL and an external-url action yields
   * externalUrl, rather than all sharing one url key.
   */
  private val __onLaunchContactFormAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type).alias("cfURL").build(),
    CompiledField.Builder(name = "variant", type = GraphQLString.type).build()
  )

  private val __onLaunchTourFormAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type).alias("tfURL").build()
  )

  /**
   * phoneNumber is nullable, so a dial action may arrive with no number to call.
   */
  private val __onDialPhoneNumberAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "phoneNumber", type = GraphQLString.type).build()
  )

  private val __onLaunchExternalUrlAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type).alias("externalUrl").build()
  )

  /**
   * __typename decides which of the four fragments applies. An action of any other type gets only
   * __typename and no further fields.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchContactFormAction",
      possibleTypes = listOf("LaunchContactFormAction")
    ).selections(__onLaunchContactFormAction).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchTourFormAction",
      possibleTypes = listOf("LaunchTourFormAction")
    ).selections(__onLaunchTourFormAction).build(),
    CompiledFragment.Builder(
      typeCondition = "DialPhoneNumberAction",
      possibleTypes = listOf("DialPhoneNumberAction")
    ).selections(__onDialPhoneNumberAction).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchExternalUrlAction",
      possibleTypes = listOf("LaunchExternalUrlAction")
    ).selections(__onLaunchExternalUrlAction).build()
  )

  /**
   * type, appearance and action are all non-null, so every button that is present has all three.
   */
  private val __contactButtonsForProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ContactButtonType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = ContactButtonAppearance.type.notNull()
    ).
    selections(__appearance).
    build(),
    CompiledField.Builder(
      name = "action",
      type = ContactButtonAction.type.notNull()
    ).
    selections(__action).
    build()
  )

  /**
   * Both top-level fields take the same zpid variable, so the tour options and the buttons
   * describe the same property. The button list and its entries are both nullable, so the whole
   * list or any single button may be null. platform and version are fixed literals, while context
   * and supportedActionTypes come from variables. Since a field's cache key includes its
   * arguments, button lists fetched for different contexts are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "property", type = Property.type)
    .arguments(listOf(
      CompiledArgument.Builder(name = "zpid", value = CompiledVariable("zpid")).build()
    )).
    selections(__property).
    build(),
    CompiledField.Builder(
      name = "contactButtonsForProperty",
      type = ContactButton.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "context", value = CompiledVariable("context")).build(),
      CompiledArgument.Builder(name = "platform", value = "ANDROID").build(),
      CompiledArgument.Builder(
        name = "supportedActionTypes",
        value = CompiledVariable("supportedActionTypes")
      ).build(),
      CompiledArgument.Builder(name = "version", value = "V2").build(),
      CompiledArgument.Builder(name = "zpid", value = CompiledVariable("zpid")).build()
    )).
    selections(__contactButtonsForProperty).
    build()
  )
}
