/*
 * Describes, as a static tree of Apollo compiled selections, which fields the for-sale facts
 * fragment reads from a property: its type name, a nested facts object, and the parking facts
 * taken from ParkingResoFactsSelections. Each child list is consumed by its parent, so
 * __otherFacts feeds __resoFacts, and __resoFacts feeds __root. Kotlin runs object property
 * initializers top to bottom, so this declaration order must be kept, or a parent would capture a
 * null child list.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.RESOOtherFact

@StabilityInferred(parameters = 0)
public object ForSaleResoFactsSelections {
  /**
   * Each otherFacts entry is read as a name and value pair, both nullable strings.
   */
  private val __otherFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Types without notNull are nullable, and list() wraps a type in a nullable list, so
   * propertySubType, cooling and heating may be null or may hold null strings.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertySubType",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "lotSize",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "cooling",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "heating",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "hoaFee",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "pricePerSquareFoot",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "otherFacts",
      type = RESOOtherFact.type.list()
    )
    .selections(__otherFacts)
    .build()
  )

  /**
   * The non-null __typename lets the runtime test the Property condition below, whose fields are
   * merged in only when the type name is Property.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    )
    .selections(__resoFacts)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(ParkingResoFactsSelections.__root)
    .build()
  )
}
