/*
 * Gives the field tree for the at-a-glance module: five nullable scalars plus a nested facts
 * object limited to year built, price per square foot, subtype and home type. Unlike the
 * at-a-glance fragment, it selects no __typename and spreads no other fragment, so it carries no
 * type conditions and names its facts fields directly. __resoFacts is declared before __root
 * because object initializers run in order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

@StabilityInferred(parameters = 0)
public object HdpAtAGlanceModuleFragmentSelections {
  /**
   * Subtype is a nullable list of nullable strings, and every other field here is a single
   * nullable scalar.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "pricePerSquareFoot",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertySubType",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "homeType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * resoFacts attaches __resoFacts as its sub-selection, so only those listed facts are read from
   * the nested object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotAreaValue",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "lotAreaUnits",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "monthlyHoaFee",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    )
    .selections(__resoFacts)
    .build()
  )
}
