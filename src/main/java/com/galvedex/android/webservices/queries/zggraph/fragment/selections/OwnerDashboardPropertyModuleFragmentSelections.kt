/*
 * Declares a flat selection list for a property summary. It covers room counts, home type and
 * status, living and lot area with their unit strings, an image link, price, zestimate, street
 * address and zpid. No field has sub-selections and none is wrapped in notNull, so each may be
 * null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

public object OwnerDashboardPropertyModuleFragmentSelections {
  /**
   * bathrooms, bedrooms, livingAreaValue and lotAreaValue use GraphQLFloat, so a fractional value
   * such as 2.5 can be carried. price, zestimate and zpid use GraphQLInt and hold whole numbers
   * only. Each area value comes with its own unit string instead of a fixed unit.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaUnitsShort",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lotAreaUnits",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lotAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "mediumImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build()
  )
}
