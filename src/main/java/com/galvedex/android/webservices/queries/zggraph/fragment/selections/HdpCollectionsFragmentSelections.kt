/*
 * Builds the selection tree for recommendation modules: a nullable list of modules, each read as a
 * type name and a content type. Name, placement and property details are added only for modules
 * whose type name is Collection. Each property in a collection merges two Property fragments, the
 * mini card and bathroom trees, under one shared __typename. Lists go from leaf to root
 * (__propertyDetails, __onCollection, __modules, __root) because each one is read by the next
 * during object initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ModulePlacement
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.RecsModule

@StabilityInferred(parameters = 0)
public object HdpCollectionsFragmentSelections {
  /**
   * Both fragments share the Property condition, so an object whose type name is Property gets the
   * union of both field sets, and any other type name gets only __typename.
   */
  private val __propertyDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(HdpMiniCardFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(BathroomFragmentSelections.__root)
    .build()
  )

  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "placement",
      type = ModulePlacement.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyDetails",
      type = Property.type.list()
    )
    .selections(__propertyDetails)
    .build()
  )

  /**
   * For example, a module whose type name is not Collection is read as just __typename and
   * contentType, with no name, placement or property details.
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "contentType",
      type = CollectionContentType.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
    )
    .selections(__onCollection)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modules",
      type = RecsModule.type.list()
    )
    .selections(__modules)
    .build()
  )
}
