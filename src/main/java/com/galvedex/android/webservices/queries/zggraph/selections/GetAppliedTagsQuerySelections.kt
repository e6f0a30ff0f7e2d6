/*
 * Describes the field tree of a query that fetches, in one request, the tags applied to
 * properties, a list of potential tags, and personalized shopping data per shopper property. The
 * public __root list names the three top-level fields and points each at a private list of its
 * children, which point at deeper lists or at shared fragment selections, so Apollo can walk the
 * response and its cache records along the same shape. Object properties initialize top to bottom,
 * so every private list must be declared above any list that references it, or that list would
 * capture a null.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyTagFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SavedHomeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTag
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedCoShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShopping
import com.galvedex.android.webservices.queries.zggraph.type.PersonalizedShoppingForUser
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTag
import com.galvedex.android.webservices.queries.zggraph.type.ShopperProperty
import com.galvedex.android.webservices.queries.zggraph.type.ShopperSavedHome

@StabilityInferred(parameters = 0)
public object GetAppliedTagsQuerySelections {
  /**
   * Tag fields are listed inline here rather than through PropertyTagFragmentSelections; only
   * tagText may be null, while isPublic and propertyTagId are required.
   */
  private val __propertyTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPublic",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "propertyTagId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tagText",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Items of appliedTags: propertyTags is a non-null list whose items may be null, and both
   * property identifiers are required here, unlike under __shopperProperty where propertyIdType is
   * nullable.
   */
  private val __appliedTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyTags",
      type = PropertyTag.type.list().notNull()
    )
    .selections(__propertyTags)
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "propertyIdType",
      type = PropertyIdType.type.notNull()
    )
    .build()
  )

  /**
   * __typename is selected next to the fragment so the reader can tell whether the object is a
   * PropertyTag before applying the fragment's fields.
   */
  private val __potentialTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyTag",
      possibleTypes = listOf("PropertyTag")
    )
    .selections(PropertyTagFragmentSelections.__root)
    .build()
  )

  private val __savedHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShopperSavedHome",
      possibleTypes = listOf("ShopperSavedHome")
    )
    .selections(SavedHomeFragmentSelections.__root)
    .build()
  )

  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyTag",
      possibleTypes = listOf("PropertyTag")
    )
    .selections(PropertyTagFragmentSelections.__root)
    .build()
  )

  /**
   * __savedHome and __tags have the same content as __savedHome1 and __tags1, but each pair
   * belongs to its own parent field, so an edit to one list does not reach its twin.
   */
  private val __personalizedCoShopping: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedHome",
      type = ShopperSavedHome.type
    )
    .selections(__savedHome)
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = PropertyTag.type.list()
    )
    .selections(__tags)
    .build()
  )

  private val __savedHome1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShopperSavedHome",
      possibleTypes = listOf("ShopperSavedHome")
    )
    .selections(SavedHomeFragmentSelections.__root)
    .build()
  )

  private val __tags1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyTag",
      possibleTypes = listOf("PropertyTag")
    )
    .selections(PropertyTagFragmentSelections.__root)
    .build()
  )

  /**
   * Same shape as __personalizedCoShopping but for the personalizedShoppingForUser field; both of
   * these fields are nullable objects.
   */
  private val __personalizedShoppingForUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedHome",
      type = ShopperSavedHome.type
    )
    .selections(__savedHome1)
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = PropertyTag.type.list()
    )
    .selections(__tags1)
    .build()
  )

  /**
   * Per shopper property, a tag under co-shopping is reached along personalizedShopping,
   * shopperProperty[i], personalizedCoShopping, tags[j]; propertyId is the only required field at
   * this level.
   */
  private val __shopperProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyIdType",
      type = PropertyIdType.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "personalizedCoShopping",
      type = PersonalizedCoShopping.type
    )
    .selections(__personalizedCoShopping)
    .build(),
    CompiledField.Builder(
      name = "personalizedShoppingForUser",
      type = PersonalizedShoppingForUser.type
    )
    .selections(__personalizedShoppingForUser)
    .build()
  )

  /**
   * shopperProperty is a nullable list with nullable items, so both an absent list and null
   * entries are accepted.
   */
  private val __personalizedShopping: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shopperProperty",
      type = ShopperProperty.type.list()
    )
    .selections(__shopperProperty)
    .build()
  )

  /**
   * appliedTagsInput is bound to the operation variable named parameter, so the value passed as
   * parameter is sent with the request and also becomes part of the appliedTags cache key; the
   * other two root fields take no arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appliedTags",
      type = AppliedTag.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "appliedTagsInput",
        value = CompiledVariable("parameter")
      ).build()
    ))
    .selections(__appliedTags)
    .build(),
    CompiledField.Builder(
      name = "potentialTags",
      type = PropertyTag.type.list()
    )
    .selections(__potentialTags)
    .build(),
    CompiledField.Builder(
      name = "personalizedShopping",
      type = PersonalizedShopping.type
    )
    .selections(__personalizedShopping)
    .build()
  )
}
