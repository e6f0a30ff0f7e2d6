/*
 * Describes, as Apollo compiled selections, the field tree that one fragment reads: a single
 * resoFacts object with 13 community, HOA and location fields, one of which, feesAndDues, nests a
 * 4-field selection for each list element. Each CompiledField.Builder takes a field name and a
 * schema type, optionally attaches child selections, and build() produces the finished field. No
 * field carries arguments or an alias, so each response key equals its name. No type is wrapped
 * with notNull(), so every value, every list and every list element here may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.FeesAndDues
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object FfCommunityAndHoaGroupFragmentSelections {
  /**
   * Applied to every element of the feesAndDues list. It must be initialised before __resoFacts,
   * which references it, because Kotlin runs object property initialisers from top to bottom.
   */
  private val __feesAndDues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "fee",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build()
  )

  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "communityFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "securityFeatures",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "isSeniorCommunity",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "subdivisionName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasAssociation",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "associationAmenities",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "associationFeeIncludes",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "feesAndDues",
      type = FeesAndDues.type.list()
    ).selections(__feesAndDues)
    .build(),
    CompiledField.Builder(
      name = "additionalFeeInfo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cityRegion",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "municipality",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "elevation",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "elevationUnits",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Public entry point and the only non-private member. Calling selections(__resoFacts) on
   * resoFacts is what puts the nested fields into the tree; a field built without selections has
   * no children.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts)
    .build()
  )
}
