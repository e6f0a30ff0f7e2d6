/*
 * Compiled selection tree for a construction-details fragment: a single resoFacts object whose
 * child list names 14 fields, all scalars or scalar lists, so the tree has only one level of
 * nesting. Strings, booleans and ints use the GraphQL built-in types. Three multi-valued fields
 * (propertySubType, constructionMaterials and foundationDetails) are wrapped with list(). Nothing
 * is marked notNull(), so each field, and each element of each list, may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object FfConstructionGroupFragmentSelections {
  /**
   * Kotlin initialises object properties in source order, so this list must stay above __root,
   * which passes it to selections() while __root is being built.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "architecturalStyle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertySubType",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "hasAttachedProperty",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "constructionMaterials",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "foundationDetails",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "roofType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyCondition",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isNewConstruction",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "yearBuiltEffective",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "builderModel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "builderName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasHomeWarranty",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Only public member; callers reach resoFacts and all 14 of its children through this one list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts)
    .build()
  )
}
