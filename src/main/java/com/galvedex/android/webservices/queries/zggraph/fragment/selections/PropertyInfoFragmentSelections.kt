/*
 * Selects property data for one fragment. It reads __typename, mlsid, status and type values, two
 * dimension strings, room counts, living area, price, zestimate, two boolean flags, two links and
 * a timeZone string. It also merges the fields of AddressFragmentSelections through a
 * type-conditioned fragment. Only __typename is notNull, and every other field may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

public object PropertyInfoFragmentSelections {
  /**
   * __typename is notNull, so the concrete type is always available when the CompiledFragment at
   * the end is checked. That fragment lists only Property in possibleTypes, so the address fields
   * are read when __typename is "Property" and skipped for any other value. Among the leaves,
   * bathrooms, bedrooms and livingAreaValue are GraphQLFloat, price and zestimate are GraphQLInt,
   * and the two flags are GraphQLBoolean.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mlsid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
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
      name = "hdpTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isZillowOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPremierBuilder",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hdpUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(AddressFragmentSelections.__root)
    .build()
  )
}
